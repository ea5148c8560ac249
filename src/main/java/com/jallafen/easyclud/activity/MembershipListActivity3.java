/*
 * Lists the members of a membership level, one inflated row per member, and opens a personal-data
 * screen when a row is tapped. onCreate reads the "gid" extra first, binds content_layout, and
 * then initView calls memberList and appends a row for each entry that comes back. Each row fills
 * its text views from the entry and gives its image view a placeholder setup. Every row opens
 * PersonalDataActivity2 for its member.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.MemberListModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractEasyBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.List;

public class MembershipListActivity3 extends BaseActivity {
    //会员列表页

    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    private LayoutInflater inflater;
    /**
     * Defaults to 0 when the intent carries no "gid" extra. MembershipListActivity2 fills it from
     * the tapped level's id.
     */
    private int gid = 0;//会员等级id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the extra before super.onCreate, so the field is set before the layout and the
        // request are prepared.
        getParams_2();
        super.onCreate(savedInstanceState);
        // Reuses activity_membership_list, which provides the content_layout and back_tv ids that
        // the binding requires.
        setContentView(R.layout.activity_membership_list);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back_tv})
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        //会员列表
        RetrofitFactory.getInstance().memberList(gid)
                .compose(RxSchedulers.compose(getApplicationContext()))
                .subscribe(new AbstractEasyBaseObserver<BaseModel<List<MemberListModel>>>() {
                    @Override
                    protected void onSuccess(BaseModel<List<MemberListModel>> baseModel) {
                        //查询成功
                        if (baseModel.getData() != null) {
                            // A null payload adds no rows, and otherwise there is one row per
                            // entry in the order the server returns them.
                            for (final MemberListModel member : baseModel.getData()) {
                                // Rows use item_membership_list2. Its rl, username_tv, company_tv
                                // and image_iv ids are looked up on the fresh row, not on the
                                // activity.
                                View memberView = inflater.inflate(R.layout.item_membership_list2, null);
                                RelativeLayout rl = memberView.findViewById(R.id.rl);
                                TextView username_tv = memberView.findViewById(R.id.username_tv);
                                TextView company_tv = memberView.findViewById(R.id.company_tv);
                                username_tv.setText(member.getUserName());
                                company_tv.setText(member.getUserName());
                                ImageView image_iv = memberView.findViewById(R.id.image_iv);

                                RequestOptions options = new RequestOptions();
                                // new_default is shown while an image loads and also when loading
                                // fails.
                                options.placeholder(R.drawable.new_default);
                                options.error(R.drawable.new_default);

                                // The next screen reads the member's NIM account (the user id) as
                                // "fid".
                                rl.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.putExtra("fid", "" + member.getUserId());
                                        intent.setClass(MembershipListActivity3.this, PersonalDataActivity2.class);
                                        startActivity(intent);
                                    }
                                });
                                // Rows are appended after any already present. Nothing clears
                                // content_layout, so each run of initView would add a full new
                                // set.
                                content_layout.addView(memberView);
                            }
                        }
                    }
                });
    }


    private void getParams_2() {
        gid = getIntent().getIntExtra("gid", 0);//会员等级id
    }


}
