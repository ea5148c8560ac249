/*
 * Resets a user's password using a phone number and an SMS verification code. The send button
 * validates the phone and posts it with baseType "5" through sendCode; on success it starts the
 * CountdownButton's countdown. The confirm button runs check(), which stops at the first bad
 * field, then posts password, telephone and regCode through resetPw; on success it opens
 * LoginActivity and finishes. The title comes from the intent extra "title", and the countdown
 * button is resumed in onResume and reset in onStop and onDestroy.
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

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.user_phone_number_et)
    EditText userPhoneNumberEt;//用户手机
    @BindView(R.id.user_verification_code_et)
    EditText userVerificationCodeEt;//验证码
    @BindView(R.id.new_password_et)
    EditText userNewPasswordEt;//用户新密码
    @BindView(R.id.register_send_verification_btn)
    CountdownButton sendVerificationBtn;//发送验证按钮

    @BindView(R.id.title_tv)
    TextView titleTv;

    String title = "";
    private String networkVerificationCode = "DEFAULT_STRING";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // If the launching intent has no "title" extra this is null, and initView passes that null
        // on to titleTv.
        title = getIntent().getStringExtra("title");
        // Binding has to come before initView, which writes to titleTv.
        ButterKnife.bind(this);
        initView();

    }

    //返回按钮
    @OnClick({R.id.back_tv})
    public void backJump(View view) {
        finish();
    }

    //确认修改 按钮
    @OnClick(R.id.confirm_change)
    public void confirmChangeJump(View view) {
        if (check()) {
            confirmChange();
        }
    }

    //发送验证码 按钮
    @OnClick(R.id.register_send_verification_btn)
    public void sendVerificationBtn(Button button) {
        HashMap<String, String> map = new HashMap<>();
        // The click handler supplies only baseType; sendVerificationCode adds the telephone to the
        // same map before posting.
        map.put("baseType", "5");
        sendVerificationCode(map);
    }

    /**
     * 重置密码 接口调用
     */
    private void confirmChange() {
        String telephone = userPhoneNumberEt.getText().toString().trim();
        String password = userNewPasswordEt.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("telephone", telephone);
        // Phone and password are trimmed here; the code field goes through the base class helper
        // getEditTextStringTrim.
        map.put("regCode", getEditTextStringTrim(userVerificationCodeEt));
        //发送请求
        RetrofitFactory.getInstance()
                .resetPw(map)
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "修改中···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
                        // Finishing after starting LoginActivity removes this screen, so Back from
                        // login does not return to it.
                        Intent intent = new Intent();
                        intent.setClass(ForgetPasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * 检查输入信息是否合格
     *
     * @return 信息正确，返回true
     */
    private boolean check() {
        // Fields are checked in order (phone, code, password), and each Verification call is given
        // its message. A failed password check also selects the text and opens the keyboard on
        // that field.
        if (!Verification.verificationEditTextPhone(userPhoneNumberEt, "请输入正确的手机号")) {
            return false;
        }

        if (!Verification.verificationEditTextNull(userVerificationCodeEt, "验证码不能为空")) {
            return false;
        }
        if (!Verification.verificationEditTextNull(userNewPasswordEt, "密码不能为空")) {
            userNewPasswordEt.selectAll();
            KeyboardUtils.showSoftInput(userNewPasswordEt);
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     *
     * @param map baseType 类型
     */
    public void sendVerificationCode(HashMap<String, String> map) {
        // With an invalid phone no request is sent and the countdown does not start.
        if (Verification.verificationEditTextPhone(userPhoneNumberEt, "手机号格式不正确")) {
            map.put("telephone", userPhoneNumberEt.getText().toString());
            RetrofitFactory.getInstance()
                    .sendCode(map)
                    .compose(RxSchedulers.compose(getApplicationContext()))
                    .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "正在发送验证码···") {
                        @Override
                        protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
                            // The countdown starts only after the server accepts the request, not
                            // on the tap itself.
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
        // The resume event is passed on to the button after the base class has handled it.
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
        // The countdown is reset on both stop and destroy.
        sendVerificationBtn.reset();
    }
}
