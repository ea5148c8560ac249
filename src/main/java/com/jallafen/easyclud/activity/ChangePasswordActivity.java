/*
 * Resets the password using an SMS code. The send button posts baseType "5" with the phone number
 * to sendCode, and the countdown starts only on success. Confirm checks phone format, then a
 * non-empty code, then a non-empty password. It then posts updateType "5" with password, telephone
 * and regCode to updateInfo. On success it opens LoginActivity and finishes. The title comes from
 * the "title" extra, and the countdown button is resumed in onResume and reset in both onStop and
 * onDestroy.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.Verification;
import com.jallafen.easyclud.view.CountdownButton;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity {

  @BindView(R.id.user_phone_number_et)
  EditText userPhoneNumberEt;
  @BindView(R.id.user_verification_code_et)
  EditText userVerificationCodeEt;
  @BindView(R.id.new_password_et)
  EditText userNewPasswordEt;
  @BindView(R.id.register_send_verification_btn)
  CountdownButton sendVerificationBtn;
  @BindView(R.id.title_tv)
  TextView titleTv;
  /**
   * Empty until onCreate reads the extra; it becomes null if the caller passed no "title".
   */
  String title = "";

  private String networkVerificationCode = "DEFAULT_STRING";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_password);
    // Read before binding, but used only later by initView once titleTv is bound.
    title = getIntent().getStringExtra("title");
    ButterKnife.bind(this);
    initView();
  }

  @OnClick(R.id.back_tv)
  public void backJump(View view) {
    finish();
  }

  @OnClick(R.id.confirm_change)
  public void confirmChangeJump(View view) {
    if (check()) {
      confirmChange();
    }
  }

  @OnClick(R.id.register_send_verification_btn)
  public void sendVerificationBtn(Button btn) {
    // The caller picks the baseType; sendVerificationCode adds the telephone and makes the
    // request.
    HashMap<String,String> map = new HashMap<>();
    map.put("baseType","5");
    sendVerificationCode(map);
  }

  private void confirmChange() {
    String phone = userPhoneNumberEt.getText().toString().trim();
    String newPassword = userNewPasswordEt.getText().toString().trim();
    HashMap<String,String> map = new HashMap<>();
    map.put("updateType","5");
    map.put("password",newPassword);
    map.put("telephone",phone);
    // getEditTextStringTrim is inherited from BaseActivity; like the other values, the code is
    // sent trimmed.
    map.put("regCode",getEditTextStringTrim(userVerificationCodeEt));
    RetrofitFactory
        .getInstance()
        .updateInfo(map)
        .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(this))
        .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this,true,"修改中···") {
          @Override
          protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
            Intent intent = new Intent();
            intent.setClass(ChangePasswordActivity.this,LoginActivity.class);
            // Opens the login screen after the change; finish removes this screen so back does not
            // return to it.
            startActivity(intent);
            finish();
          }
        });
  }


  private boolean check() {
    // Checks stop at the first failure, so only the first invalid field is reported on each tap.
    if (!Verification.verificationEditTextPhone(userPhoneNumberEt, "请输入正确的手机号")) {
      return false;
    }
    if (!Verification.verificationEditTextNull(userVerificationCodeEt, "验证码不能为空")) {
      return false;
    }
    if (!Verification.verificationEditTextNull(userNewPasswordEt, "密码不能为空")) {
      // Only the password failure also selects the text and raises the keyboard so the user can
      // retype it at once.
      userNewPasswordEt.selectAll();
      KeyboardUtils.showSoftInput(userNewPasswordEt);
      return false;
    }
    return true;
  }

  public void sendVerificationCode(HashMap<String,String>map) {
    // On a bad format no request is sent and the countdown does not start.
    if (Verification.verificationEditTextPhone(userPhoneNumberEt, "手机号格式不正确")) {
      map
      .put("telephone", userPhoneNumberEt.getText().toString());
      RetrofitFactory
          .getInstance()
          .sendCode(map)
          .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(getApplicationContext()))
          .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "正在发送验证码···") {
            @Override
            protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
              // The countdown runs only after a successful send, so a failed send leaves the
              // button without one.
              sendVerificationBtn.go();
            }
          });
    }
  }
  private void initView() {
    titleTv.setText(title);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Lets the button pick up its countdown again when the screen returns.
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
    // Reset runs on every stop as well as on destroy, so the countdown does not keep running while
    // the screen is hidden.
    sendVerificationBtn.reset();
  }
}
