/*
 * Lists member levels for the id passed in the intent and opens MembershipListActivity2 for the
 * one chosen. onCreate reads "id" into aid, and initView calls branchList(aid). Each returned
 * MemberLevelModel becomes an inflated row showing its name, added to content_layout. Tapping a
 * row passes aid and that level's id as "bid". Null data adds no rows.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.MemberLevelModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractEasyBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.List;

/**
 * 自定义会员级别列表
 */

public class MembershipListActivity extends BaseActivity {

    private LayoutInflater inflater;
    /**
     * Stays 0 when the intent has no "id" extra, and that 0 is then sent to branchList.
     */
    private int aid = 0;

    @BindView(R.id.content_layout)
    LinearLayout content_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 获取通过Intent传递的具体的参数
        getParams_2();

        // getParams_2 ran above, before super.onCreate. It only reads getIntent, so aid is ready
        // before initView sends the request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_list);
        inflater = LayoutInflater.from(this);
        // Binding must come before initView, because the response adds rows to the bound
        // content_layout.
        ButterKnife.bind(this);
        initView();
    }


    @OnClick({R.id.back_tv})
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        RetrofitFactory.getInstance().branchList(aid)
                .compose(RxSchedulers.compose(getApplicationContext()))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<List<MemberLevelModel>>>() {
                    @Override
                    protected void onSuccess(BaseModel<List<MemberLevelModel>> model) {

                        if (model.getData() != null) {
                            for (final MemberLevelModel memberLevelModel : model.getData()) {
                                // Inflated without a parent, so layout_ attributes on the row's
                                // root are ignored and addView gives it default parameters.
                                View levelView = inflater.inflate(R.layout.item_membership_list, null);
                                RelativeLayout rl_name = levelView.findViewById(R.id.club_name_rl);
                                TextView name = levelView.findViewById(R.id.club_name);
                                name.setText(memberLevelModel.getName());
                                // memberLevelModel is final per iteration, so each listener opens
                                // its own level. For example, the third row passes the third
                                // model's id as bid.
                                rl_name.setOnClickListener(new View.OnClickListener() {//会员等级中得品牌
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(MembershipListActivity.this, MembershipListActivity2.class);
                                        intent.putExtra("aid", aid);
                                        intent.putExtra("bid", memberLevelModel.getId());
                                        startActivity(intent);
                                    }
                                });
                                content_layout.addView(levelView);
                            }
                        }
                    }
                });
    }

    private void getParams_2() {
        Intent intent = getIntent();
        aid = intent.getIntExtra("id", 0);
    }
}
