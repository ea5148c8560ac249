/*
 * Lets the user filter and search a list of clubs by keyword, city, trade and membership scale,
 * and open a chosen club. On creation it binds the views, sets up the list with an empty-state
 * view, and runs one search before any filter is chosen. Each filter view opens a single-choice
 * dialog; trade and scale options are fetched once from a dictionary service and cached in
 * tradeList and membershipList, while the city list is filled locally. A pick stores an id string
 * in cityStr, kindStr or scaleStr, which the search button sends with the keyword, and the clear
 * view resets them. Results are kept in model so an item click can build the record passed to
 * ClubHomeActivity.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.ClubFindAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.CityModel;
import com.jallafen.easyclud.bean.ClubFindBean;
import com.jallafen.easyclud.bean.FindAssListModel;
import com.jallafen.easyclud.bean.GetAssListModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.CommonCallBack;
import com.jallafen.easyclud.util.DialogUtils;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ClubFindActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_choose_city)
    TextView cityTextView;
    @BindView(R.id.activity_choose_trade)
    TextView tradeTextView;
    @BindView(R.id.activity_membership_number)
    TextView membershipTextView;
    @BindView(R.id.club_find_bt)
    Button clubFindBt;
    @BindView(R.id.search_et)
    EditText searchEt;
    /**
     * Not annotated for binding, so initView looks it up by hand and sets this activity as its
     * click listener.
     */
    private TextView activityClearUp;

    /**
     * Holds the single fixed entry added in initView.
     */
    List<CityModel> cityList = new ArrayList<>();
    /**
     * An empty list means the options are not loaded yet, which makes the next click on the
     * matching filter fetch them.
     */
    List<ClubFindBean> tradeList = new ArrayList<>();
    List<ClubFindBean> membershipList = new ArrayList<>();
    /**
     * Latest search result; list positions index its records, so it has to match what the adapter
     * was given.
     */
    private FindAssListModel model;
    /**
     * The three filter strings are null until chosen and become empty strings after the clear view
     * is pressed; findAssList sends them as they stand.
     */
    private String kindStr;
    private String scaleStr;
    private String cityStr;

    private ClubFindAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_find);
        // Must follow setContentView, since the bound views are found in that layout.
        ButterKnife.bind(this);
        initView();
        findAssList();
    }

    private void initView() {
        cityList.add(new CityModel("唐山"));
        activityClearUp = findViewById(R.id.activity_clear_up);
        ListView lv = findViewById(R.id.content_layout);
        adapter = new ClubFindAdapter(this);
        lv.setAdapter(adapter);

        // The empty view is inflated without a parent, so it gets full-size params and is added to
        // the list's parent by hand; setEmptyView then shows it instead of the list while the
        // adapter has no items.
        View emptyView = LayoutInflater.from(ClubFindActivity.this).inflate(R.layout.club_find_nodata, null);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup) lv.getParent()).addView(emptyView);
        lv.setEmptyView(emptyView);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(ClubFindActivity.this, ClubHomeActivity.class);
                // Copies only the logo URL, name and association id of the clicked record into a
                // new RecordModel sent as the "model" extra; position indexes model's records, so
                // a search must have set model first.
                GetAssListModel.RecordModel recordModel = new GetAssListModel.RecordModel();
                recordModel.setLogoUrl(model.getRecords().get(position).getLogoUrl());
                recordModel.setAssName(model.getRecords().get(position).getAssName());
                recordModel.setAssociationId(model.getRecords().get(position).getAssociationId());
                intent.putExtra("model", recordModel);
                startActivity(intent);
            }
        });
        activityClearUp.setOnClickListener(this);
    }


    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    @OnClick(R.id.activity_choose_city)
    public void chooseCityJump(View view) {
        showChooseCitySelector();

    }

    @OnClick(R.id.activity_choose_trade)
    public void chooseTradeJump(View view) {
        // Fetches only while the cache is empty: success fills it and opens the dialog, failure
        // leaves it empty and opens nothing, so the next click tries again.
        if (tradeList.size() == 0) {
            getTrade(new CommonCallBack<List<ClubFindBean>>() {
                @Override
                public void isSuccess(List<ClubFindBean> obj) {
                    tradeList.clear();
                    tradeList.addAll(obj);
                    showChooseTradeSelector();
                }

                @Override
                public void isWrong(Exception e) {
                    tradeList.clear();
                }
            });

        } else {
            showChooseTradeSelector();
        }
    }

    @OnClick(R.id.activity_membership_number)
    public void membershipNumberJump(View view) {
        // Same load-once flow as the trade filter, using getScale and membershipList.
        if (membershipList.size() == 0) {
            getScale(new CommonCallBack<List<ClubFindBean>>() {
                @Override
                public void isSuccess(List<ClubFindBean> obj) {
                    membershipList.clear();
                    membershipList.addAll(obj);
                    showMembershipNumberSelector();
                }

                @Override
                public void isWrong(Exception e) {
                    membershipList.clear();
                }
            });
        } else {
            showMembershipNumberSelector();
        }
    }

    private void showChooseCitySelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "选择城市", cityList, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int which) {
                // which is the chosen index in cityList; cityStr takes the fixed code below, not a
                // value read from the CityModel.
                cityTextView.setText(cityList.get(which).getCityName());
                cityStr = "1302";
                dialog.dismiss();
            }
        });
    }

    private void getTrade(CommonCallBack<List<ClubFindBean>> callBack) {
        // Asks the dictionary service for type "2"; a null or empty list is passed to isWrong, so
        // the caller never caches an empty option list.
        RetrofitFactory.getInstance().dictList("2").compose(RxSchedulers.compose(ClubFindActivity.this)).subscribe(new AbstractBaseObserver<BaseModel<List<ClubFindBean>>>(ClubFindActivity.this, true, "获取行业中") {
            @Override
            protected void onHandleSuccess(BaseModel<List<ClubFindBean>> model) {
                if (model.getData() != null && model.getData().size() > 0) {
                    callBack.isSuccess(model.getData());
                } else {
                    callBack.isWrong(new Exception());
                }
            }
        });
    }

    private void getScale(CommonCallBack<List<ClubFindBean>> callBack) {
        // Same as getTrade but with dictionary type "3", feeding the membership scale options.
        RetrofitFactory.getInstance().dictList("3").compose(RxSchedulers.compose(ClubFindActivity.this)).subscribe(new AbstractBaseObserver<BaseModel<List<ClubFindBean>>>(ClubFindActivity.this, true, "获取行业中") {
            @Override
            protected void onHandleSuccess(BaseModel<List<ClubFindBean>> model) {
                if (model.getData() != null && model.getData().size() > 0) {
                    callBack.isSuccess(model.getData());
                } else {
                    callBack.isWrong(new Exception());
                }
            }
        });
    }

    private void findAssList() {
        // Sends the current keyword, the three filter strings and the fixed values "1" and "10".
        RetrofitFactory.getInstance().findAssList(searchEt.getText().toString(), cityStr, kindStr, scaleStr, "1", "10").compose(RxSchedulers.compose(ClubFindActivity.this)).subscribe(new AbstractBaseObserver<BaseModel<FindAssListModel>>(ClubFindActivity.this, true, "查询中") {
            @Override
            protected void onHandleSuccess(BaseModel<FindAssListModel> model) {
                // Null data leaves the previous model and list contents in place.
                if (model.getData() != null) {
                    ClubFindActivity.this.model = model.getData();
                    adapter.setData(ClubFindActivity.this.model);
                }
            }
        });
    }

    /**
     * 选择行业dialog
     */
    private void showChooseTradeSelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "选择行业", tradeList, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int which) {
                // The numeric id becomes a string by concatenation; which indexes tradeList, the
                // same list the dialog displayed.
                kindStr = "" + tradeList.get(which).getId();
                tradeTextView.setText(tradeList.get(which).getName());
                dialog.dismiss();
            }
        });
    }

    private void showMembershipNumberSelector() {
        DialogUtils.showSingleShellDialog(this, R.style.take_photo_anim, "会员规模", membershipList, new DialogUtils.DialogCallBack() {
            @Override
            public void close(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(AlertDialog dialog, int which) {
                // Same as the trade choice, storing the scale id and showing its name.
                scaleStr = "" + membershipList.get(which).getId();
                membershipTextView.setText(membershipList.get(which).getName());
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs a search with whatever keyword and filters are set at the moment of the click.
     */
    @OnClick(R.id.club_find_bt)
    public void onViewClicked() {
        findAssList();
    }

    @Override
    public void onClick(View view) {
        // This activity is the plain click listener only for the clear view, hence the id check.
        int vId = view.getId();
        if (vId == R.id.activity_clear_up) {
            // Resets the filters and labels to their starting prompts but does not search again,
            // so the list keeps showing the old results until the search button is pressed.
            kindStr = "";
            scaleStr = "";
            cityStr = "";
            searchEt.setText("");
            cityTextView.setText("选择城市");
            tradeTextView.setText("选择行业");
            membershipTextView.setText("会员规模");
        }
    }

}
