package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;

/**
 * Shown after the phone number was changed: the old number (extra "old") and the new one, which
 * BindingPhoneActivity has already stored in the user. Both buttons close it.
 */
public class BindingPhoneActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone2);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TextView oldPhoneTv = findViewById(R.id.old_phone_tv);
        TextView newPhoneTv = findViewById(R.id.new_phone_tv);
        oldPhoneTv.setText("原手机号：" + getIntent().getStringExtra("old"));
        UserInfoModel user = SharedPreferencesUtil.getUserModel(this);
        if (user != null) {
            newPhoneTv.setText("新手机号：" + user.getTelephone());
        }
    }

    @OnClick(R.id.confirm_change)
    public void confirmJump(View view) {
        finish();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }
}
