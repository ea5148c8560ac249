/*
 * Settings screen that shows the app version and opens the phone-change and password-change
 * screens. Each click handler is bound to a single view id and checks that id again before acting.
 * The password screen is opened with a title extra.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.helper.PackageHelper;

public class InstallActivity extends BaseActivity {
    //ui
    @BindView(R.id.activity_settings_version_textView)
    TextView versionTv;

    //untils
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        inflater = LayoutInflater.from(this);
        // Binding follows setContentView so the views exist, and precedes initView, which writes
        // to versionTv.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view){
        switch (view.getId()){
            case  R.id.back_tv:
                finish();
                break;
            default:break;
        }
    }

    @OnClick(R.id.change_phone_tv)
    public void  changePhoneJump(View view){
        switch (view.getId()){
            case  R.id.change_phone_tv:
                startActivity(new Intent(InstallActivity.this,ChangePhoneActivity.class));
                break;
            default:break;
        }
    }

    @OnClick(R.id.change_password_tv)
    public void  changePasswordJump(View view){
        switch (view.getId()){
            case  R.id.change_password_tv:
                Intent intent = new Intent(InstallActivity.this,ChangePasswordActivity.class);
                // ChangePasswordActivity is given its title through the "title" key; the value is
                // Chinese text for changing the password.
                intent.putExtra("title","更改密码");
                startActivity(intent);
                break;
            default:break;
        }
    }
    private void initView(){
        // The version name from PackageHelper gets a "V" prefix, so 1.2.0 is shown as V1.2.0; the
        // second argument is passed as null.
        versionTv.setText("V"+PackageHelper.getVersionName(this,null));
    }
}
