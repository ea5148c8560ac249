/*
 * First step of changing the phone number. It reads the current number from the stored user model
 * and shows it. The user can then request a code to that number with baseType "3", and confirm
 * with updateType "1", telephone and regCode. On success it opens BindingPhoneActivity with type
 * "change" and empty tid and name extras. phone is set once in initView and used by both requests,
 * so the user never types it.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.Verification;
import com.jallafen.easyclud.view.CountdownButton;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {

  @BindView(R.id.user_phone_number_et)
  TextView userPhoneNumberEt;
  @BindView(R.id.user_verification_code_et)
  EditText userVerificationCodeEt;
  @BindView(R.id.register_send_verification_btn)
  CountdownButton sendVerificationBtn;
  private String networkVerificationCode = "DEFAULT_STRING";
  private String phone;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_phone);
    ButterKnife.bind(this);
    initView();
  }

  @OnClick(R.id.back_tv)
  public void backJump(View view) {
    finish();
  }

  @OnClick(R.id.register_send_verification_btn)
  public void sendVerificationBtn(Button btn) {
    sendVerificationCode();
  }

  @OnClick(R.id.go_on_btn)
  public void goOnJump(View view) {
    if (check()) {
      goOn();
    }
  }

  private void initView() {
    // Expects a stored user model; the number read here is the only one either request uses.
    phone = SharedPreferencesUtil.getUserModel(this).getTelephone();
    // The number is placed inside a fixed sentence, so the field's text is not the bare number.
    userPhoneNumberEt.setText("当前手机号码为"+phone+",已验证");
  }

  private void goOn() {
    HashMap<String,String>map = new HashMap<>();
    map.put("updateType","1");
    map.put("telephone",phone);
    map.put("regCode",getEditTextStringTrim(userVerificationCodeEt));
    RetrofitFactory
        .getInstance()
        .updateInfo(map)
        .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(this))
        .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this,true,"登录中···") {
          @Override
          protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
            Intent intent = new Intent(ChangePhoneActivity.this,BindingPhoneActivity.class);
            intent.putExtra("type","change");
            // tid and name are sent as empty strings.
            intent.putExtra("tid","");
            intent.putExtra("name","");
            // This screen does not finish, so going back from the binding screen returns here.
            startActivity(intent);
          }
        });
  }

  private boolean check() {
    // Only the code is checked; the phone comes from storage, not from input.
    if (!Verification.verificationEditTextNull(userVerificationCodeEt, "验证码不能为空")) {
      return false;
    }
    return true;
  }

  /**
   * No format check is made before sending, because phone was not typed by the user.
   */
  public void sendVerificationCode() {
    HashMap<String, String> map = new HashMap<>();
    map.put("baseType", "3");
    map.put("telephone", phone);
    RetrofitFactory
        .getInstance()
        .sendCode(map)
        .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(getApplicationContext()))
        .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "正在发送验证码···") {
          @Override
          protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
            // The countdown starts only when the send succeeds.
            sendVerificationBtn.go();
          }
        });
  }

  @Override
  public void onResume() {
    super.onResume();
    sendVerificationBtn.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    sendVerificationBtn.reset();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Reset on every stop as well as on destroy, so no countdown continues while the screen is
    // hidden.
    sendVerificationBtn.reset();
  }
}
