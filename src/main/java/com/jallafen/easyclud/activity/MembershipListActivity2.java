/*
 * Shows the membership levels for an area and business-district pair taken from the launching
 * intent, one row per level, and opens that level's member list when a row is tapped. onCreate
 * reads aid and bid first, binds content_layout, and then initView requests the levels and
 * inflates a row for each one. Each row's click handler passes the level's id on to
 * MembershipListActivity3 as the "gid" extra.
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

public class MembershipListActivity2 extends BaseActivity {
    //会员列表页

    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    private LayoutInflater inflater;
    /**
     * Both ids default to 0 when the intent has no matching extra, and 0 is then sent to
     * memberLevel unchanged.
     */
    private int aid = 0;//地区id
    private int bid = 0;//商圈id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so aid and bid are already set when initView builds the
        // request.
        getParams_2();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_list);
        inflater = LayoutInflater.from(this);
        // Binding has to follow setContentView, because content_layout is looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back_tv})
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        //俱乐部列表
        RetrofitFactory.getInstance().memberLevel(aid, bid)
                .compose(RxSchedulers.compose(getApplicationContext()))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<List<MemberLevelModel>>>() {
                    @Override
                    protected void onSuccess(BaseModel<List<MemberLevelModel>> baseModel) {
                        //查询成功
                        if (baseModel.getData() != null) {
                            // A null payload adds no rows, and an empty list leaves content_layout
                            // empty as well.
                            for (final MemberLevelModel memberLevelModel : baseModel.getData()) {
                                // The row is inflated with no parent and only attached later by
                                // addView, once per level in list order.
                                View levelView = inflater.inflate(R.layout.item_membership_list, null);
                                RelativeLayout club_name_rl = levelView.findViewById(R.id.club_name_rl);
                                TextView club_name = levelView.findViewById(R.id.club_name);
                                club_name.setText(memberLevelModel.getName());
                                // memberLevelModel is captured by the listener, so each row sends its own
                                // level id and not the last one in the loop.
                                club_name_rl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(MembershipListActivity2.this, MembershipListActivity3.class);
                                        intent.putExtra("gid", memberLevelModel.getId());//会员等级id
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
        aid = getIntent().getIntExtra("aid", 0);//地区id
        bid = getIntent().getIntExtra("bid", 0);//商圈id
    }


}
