/*
 * Lists the device's phone contacts and lets the user look up each number on the server to reach a
 * matching user's profile. onCreate binds the views and then calls initView, which either loads
 * the contacts at once or requests READ_CONTACTS; when the grant comes back,
 * onRequestPermissionsResult loads them. getContact adds one row per phone number to
 * content_layout, and each row's button calls findTel with its own number. findTel makes the
 * server lookup, then fetches the found id from the NIM user service, and opens
 * PersonalDataActivity2 with that account.
 */
package com.jallafen.easyclud.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * 通讯录推荐
 */
public class AddressBookActivity extends BaseActivity {

    /**
     * getContact adds rows to this container, so it must be bound before getContact first runs.
     */
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    private LayoutInflater inflater;
    /**
     * The order of this projection is relied on, since getContact reads index 0 as the name and
     * index 1 as the number.
     */
    private static final String[] SQL_COLUMN = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
    /**
     * onRequestPermissionsResult only acts on a result carrying this request code.
     */
    private static final int TAG_PERMISSION = 1023;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        // The inflater and the bindings are set up before initView because initView can call
        // getContact at once, and getContact uses both.
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    //返回按钮跳转
    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    //初始化界面
    private void initView() {
        // When the permission is missing, the request is made whether or not the rationale toast
        // is shown, and loading waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                ToastUtils.showShortToast("需要读取通讯录才能推荐好友");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, TAG_PERMISSION);
        } else {
            getContact();
        }
    }

    private void getContact() {
        // Querying the phone table gives one row per number, so a contact with two numbers shows
        // up as two rows with the same name. The null selection takes every row, in the provider's
        // default order.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, SQL_COLUMN, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                final String contactName = cursor.getString(0);
                final String phoneNumber = cursor.getString(1);
                // The row is inflated with no parent, and addView below attaches it to
                // content_layout.
                View view = inflater.inflate(R.layout.item_address_book, null);
                TextView tv_name = view.findViewById(R.id.company_name_tv);
                tv_name.setText(contactName);
                Button btn_find = view.findViewById(R.id.introduction_content_btn);
                // Each listener holds its own row's phoneNumber, so every button looks up only its
                // own number.
                btn_find.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findTel(phoneNumber);
                    }
                });
                content_layout.addView(view);
            }
            // If the query returns null, no rows are added and no message is shown.
            cursor.close();
        }
    }

    private void findTel(String tel) {
        // The server looks up the number; the observer gets this activity, a true flag and a
        // querying message.
        RetrofitFactory.getInstance().findTel(tel)
                .compose(RxSchedulers.compose(AddressBookActivity.this))
                .subscribe(new AbstractBaseObserver<BaseModel<TelFriendBean>>(AddressBookActivity.this, true, "查询中···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<TelFriendBean> baseModel) {
                        // When the result has no data, nothing happens at all. The found id is
                        // turned into a string so it can be used as the NIM account to fetch.
                        if (baseModel.getData() != null) {
                            final TelFriendBean bean = baseModel.getData();
                            List<String> accounts = new ArrayList<>();
                            accounts.add(bean.getId() + "");
                            NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                                        @Override
                                        public void onSuccess(List<NimUserInfo> param) {
                                            // Only the first returned user is used, and its
                                            // account is passed to the profile screen as "fid". An
                                            // empty list means no such user exists.
                                            if (param.size() > 0) {
                                                Intent intent = new Intent();
                                                intent.setClass(AddressBookActivity.this, PersonalDataActivity2.class);
                                                intent.putExtra("fid", param.get(0).getAccount());
                                                startActivity(intent);
                                            } else {
                                                ToastUtils.showShortToast("不存在该用户");
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            // A failure code and an exception both show the same
                                            // failure toast.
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

    //接收权限授权结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case TAG_PERMISSION:
                // The grant results can be empty when the request is interrupted, so the length is
                // checked before reading them. A denial leaves the list empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getContact();
                } else {
                    Toast.makeText(this, "拒绝信任", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
