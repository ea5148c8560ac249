/*
 * Loads the user's objection records from the server and shows them in a ListView. A no-data
 * layout takes the list's place whenever the list is empty. onCreate binds the views, starts the
 * request, and then creates the adapter. The observer hands the returned list to that adapter.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.DissenAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.DissentBean;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.List;

public class ObjectionDealWithActivity extends BaseActivity {

    private DissenAdapter adapter;
    @BindView(R.id.content_layout)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_deal_with);
        ButterKnife.bind(this);
        // The request starts before initView creates the adapter, and onHandleSuccess uses that
        // adapter. This order therefore relies on the result being delivered after onCreate
        // returns.
        getDissent();
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        adapter = new DissenAdapter(this);
        listView.setAdapter(adapter);
        View notData = LayoutInflater.from(this).inflate(R.layout.nodata_layout, null);
        notData.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) listView.getParent()).addView(notData);
        listView.setEmptyView(notData);
    }

    private void getDissent(){
        RetrofitFactory.getInstance()
                .dissent()
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<List<DissentBean>>>(this,false,"") {
                    @Override
                    protected void onHandleSuccess(BaseModel<List<DissentBean>> dissentBeanBaseModel) {
                        // Whatever list the server returns replaces the adapter's data; an empty
                        // list lets the placeholder appear.
                        adapter.setData(dissentBeanBaseModel.getData());
                    }
                });
    }

}
