/*
 * Finds another user by phone number and opens that user's profile. The confirm button checks that
 * the field is not empty and calls findTel, which asks the app server for the account matching the
 * number. The returned id is then looked up through the NIM UserService. When NIM returns at least
 * one user, PersonalDataActivity2 opens with that user's account as the fid extra; otherwise a
 * toast reports that no such user exists or that the lookup failed.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.TelFriendBean;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过手机号搜索用户（Id）
 */
public class SearchByIdActivity extends BaseActivity {

    @BindView(R.id.confirm_change)
    Button confirmChange;
    @BindView(R.id.area)
    EditText phoneEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_search);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        confirmChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected. Spaces are not trimmed, so a field
                // holding only spaces is passed on to findTel.
                if (phoneEt.getText().toString().equals("")) {
                    ToastUtils.showShortToast("请输入用户手机号");
                } else {
                    findTel(phoneEt.getText().toString());
                }
            }
        });
    }

    // 通过手机号查询云信ID
    private void findTel(String tel) {
        RetrofitFactory.getInstance().findTel(tel)
                .compose(RxSchedulers.compose(SearchByIdActivity.this))
                .subscribe(new AbstractBaseObserver<BaseModel<TelFriendBean>>(SearchByIdActivity.this, true, "查询中···") {

                    @Override
                    protected void onHandleSuccess(BaseModel<TelFriendBean> telFriendBeanBaseModel) {
                        // A null data payload ends the flow silently, with no message to the user.
                        if (telFriendBeanBaseModel.getData() != null) {
                            TelFriendBean bean = telFriendBeanBaseModel.getData();
                            List<String> accounts = new ArrayList<String>();
                            // String concatenation turns the server id into the text form the
                            // account list needs; an id of 42 becomes "42".
                            accounts.add("" + bean.getId());
                            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                                @Override
                                public void onSuccess(List<NimUserInfo> users) {
                                    // Only the first returned user is used, and the extra carries
                                    // NIM's account value rather than the server id.
                                    if (users.size() > 0) {
                                        Intent intent = new Intent();
                                        intent.setClass(SearchByIdActivity.this, PersonalDataActivity2.class);
                                        intent.putExtra("fid", users.get(0).getAccount());
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.showShortToast("不存在该用户");
                                    }
                                }

                                @Override
                                public void onFailed(int code) {
                                    // An error code and an exception both show the same generic
                                    // failure toast, so the two cases look identical on screen.
                                    ToastUtils.showShortToast("查询失败");
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    ToastUtils.showShortToast("查询失败");
                                }
                            });
                        }
                    }
                });
    }

}
