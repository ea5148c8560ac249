/*
 * Loads a page of articles from the server and shows each one as a row in a vertical container,
 * with a no-data image when the page is empty. onCreate keeps an inflater, and onCreateView
 * inflates the container layout, starts the request in initView and then looks up the no-data
 * image. The request's success callback inflates one row per record and fills in the cover, title,
 * date and read count. Rows are only appended, so each new view gets the rows of a fresh request.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ArticleListModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractEasyBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GovernmentInformationFragment extends Fragment {
    private Unbinder unbinder;
    private View view;
    ImageView nodata_iv;
    private LayoutInflater inflater;
    private LinearLayout content_layout;
    private String icon;
    ListView listView;
    private ImageView imageView;
    List<ArticleListModel.RecordsModel> articleListModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the network callback, which inflates rows after onCreateView has returned.
        inflater = LayoutInflater.from(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.in_layout3, null);
        unbinder = ButterKnife.bind(this,view);
        initView(view);
        nodata_iv = view.findViewById(R.id.nodata_iv);

        return view;
    }

    private void initView(View view) {
        content_layout = view.findViewById(R.id.content_layout);


        // Asks for page 1 with 10 items of the category handed in ("categoryId", 1 when none is);
        // the other numbers are passed as they stand.
        int categoryId = getArguments() == null ? 1 : getArguments().getInt("categoryId", 1);
        RetrofitFactory.getInstance().articleList(1, 2, categoryId, 1, 10)
                .compose(RxSchedulers.compose(getActivity()))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<ArticleListModel>>() {
                    @Override
                    protected void onSuccess(BaseModel<ArticleListModel> model) {
                        // A response without data changes nothing: no rows are added and the
                        // no-data image keeps its current visibility.
                        if (model.getData() != null) {
                            for (ArticleListModel.RecordsModel records : model.getData().getRecords()) {
                                View contentView = inflater.inflate(R.layout.club_info, null);
                                ImageView imageView = contentView.findViewById(R.id.news_img);
                                TextView title_tv = contentView.findViewById(R.id.title_tv);
                                TextView content_tv = contentView.findViewById(R.id.content_tv);
                                TextView date_tv = contentView.findViewById(R.id.date_tv);
                                TextView times = contentView.findViewById(R.id.times);
                                // The placeholder is shown while the cover loads, and the same
                                // image replaces a cover that fails to load.
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.new_default);
                                options.error(R.drawable.new_default);

                                // Glide ties the load to the activity's lifecycle. The record's
                                // cover path is appended to a fixed host prefix.
                                Glide.with(getActivity()).load("http://cdn.example" + records.getCoverIconUrl()).apply(options).into(imageView);
                                title_tv.setText(records.getTitle());
                                content_tv.setText("中国美丽乡村研究中心,国务院精准扶贫基金会,联合国可持续发展目标推进组织委员会");
                                date_tv.setText(records.getCreateDate());
                                // Concatenating with an empty string turns the count into text.
                                // Passing the int directly would make setText treat it as a string
                                // resource id.
                                times.setText(records.getReadCount() + "");
                                contentView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                // Rows are appended in the order the server returned them.
                                content_layout.addView(contentView);
                            }

                            // Example: a page of 3 records adds 3 rows and hides the image, while
                            // a page of 0 records adds none and shows it.
                            if (model.getData().getRecords().size() > 0) {
                                nodata_iv.setVisibility(View.GONE);
                            } else {
                                nodata_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
