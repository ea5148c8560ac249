/*
 * Lets a user register with a phone number: one button asks the server to send a verification
 * code, and another validates the form and submits it. check() must pass before register() runs.
 * register() then reads the trimmed phone, code and repeat-password fields into a request map. On
 * success it stores a user record that holds only the phone number, posts a refresh event and
 * closes the screen. The CountdownButton starts only after a code is sent successfully, and it is
 * reset whenever the activity stops or is destroyed.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.jallafen.easyclud.bean.UserModel;
import com.jallafen.easyclud.bus.MessageBus;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;
import com.jallafen.easyclud.util.Verification;
import com.jallafen.easyclud.view.CountdownButton;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.user_phone_number_et)
    EditText userPhoneNumberEt;
    @BindView(R.id.user_verification_code_et)
    EditText userVerificationCodeEt;
    @BindView(R.id.user_password_et)
    EditText userPasswordEt;
    @BindView(R.id.user_re_password_et)
    EditText userRePasswordEt;
    @BindView(R.id.register_send_verification_btn)
    CountdownButton sendVerificationBtn;
    @BindView(R.id.user_register_btn)
    Button button;
    @BindView(R.id.back_tv)
    TextView back_tv;
    @BindView(R.id.xy_check)
    CheckBox xyCheck;
    @BindView(R.id.xy_tv)
    TextView xyTv;
    UserModel userModel = new UserModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_activity);
        ButterKnife.bind(this);
        // Tapping the agreement text opens MyWebActivity with a title and a page address as
        // extras. The address has no scheme and is passed on exactly as written.
        xyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(RegistActivity.this, MyWebActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "www.app.example/agree/index.html");
                startActivity(intent);
            }
        });
        // The back label only closes this screen; nothing entered is kept.
        back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 注册按钮
     */
    @OnClick(R.id.user_register_btn)
    public void onClickRegisterBtn(Button btn) {
        // Submission is skipped when any rule fails. register() can therefore assume the two
        // password fields match and the agreement box is ticked.
        if (check()) {
            register();
        }
    }

    /**
     * 发送验证码按钮
     */
    @OnClick(R.id.register_send_verification_btn)
    public void sendVerificationBtn(Button btn) {
        // Starts the request map with a fixed baseType entry. sendVerificationCode adds the phone
        // number and decides whether anything is sent.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("baseType", "1");
        sendVerificationCode(map);
    }

    /**
     * 提交用户数据，注册
     */
    private void register() {
        // The same trimmed phone text fills both the name and the telephone entries.
        String username = getEditTextStringTrim(userPhoneNumberEt);
        String phone = getEditTextStringTrim(userPhoneNumberEt);
        // Reading the repeat field gives the same value as the password field, because check() has
        // already required their trimmed texts to be equal.
        String password = getEditTextStringTrim(userRePasswordEt);

        HashMap<String, String> map = new HashMap<>();
        map.put("name", username);
        map.put("telephone", phone);
        map.put("password", password);
        map.put("regCode", getEditTextStringTrim(userVerificationCodeEt));
        // The nickname and the three social-account ids are sent as empty strings.
        map.put("nickName", "");
        map.put("wxId", "");
        map.put("qqId", "");
        map.put("wbId", "");

        // Only the success callback is overridden here; any other outcome is left to
        // AbstractBaseObserver.
        RetrofitFactory.getInstance()
                .register(map)
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "提交信息中···") {

                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModel) {
                        // The saved record is built locally and carries only the phone captured
                        // before the request; the response body is not read.
                        UserInfoModel newUser = new UserInfoModel();
                        newUser.setTelephone(phone);
                        SharedPreferencesUtil.setUserModel(RegistActivity.this, newUser);
                        // The user is saved before this post, so a listener that reacts to REFRESH
                        // by reading preferences finds the new user. The screen then closes.
                        EventBus.getDefault().post(new MessageBus(PersonalDataActivity.REFRESH));
                        finish();
                    }
                });
    }


    /**
     * 提交之前的检验
     */
    private boolean check() {
        // Rules run in order and the first failure returns false: phone format, non-empty code,
        // non-empty password, matching passwords, then the ticked agreement.
        if (!Verification.verificationEditTextPhone(userPhoneNumberEt, "请输入正确的手机号")) {
            return false;
        }
        if (!Verification.verificationEditTextNull(userVerificationCodeEt, "验证码不能为空")) {
            return false;
        }
        if (!Verification.verificationEditTextNull(userPasswordEt, "密码不能为空")) {
            return false;
        }
        // Both sides are trimmed before comparing, so "abc1 " and "abc1" count as the same
        // password. On a mismatch the repeat field's text is selected and the keyboard is raised
        // on it for retyping.
        if (!getEditTextStringTrim(userRePasswordEt).equals(getEditTextStringTrim(userPasswordEt))) {
            ToastUtils.showShortToast("两次输入的密码不一致");
            userRePasswordEt.selectAll();
            KeyboardUtils.showSoftInput(userRePasswordEt);
            return false;
        }
        if (!xyCheck.isChecked()) {
            ToastUtils.showShortToast("请勾选用户协议");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is reset here and in onStop, so it is cleared whether the activity is only
        // stopped or also destroyed.
        sendVerificationBtn.reset();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sendVerificationBtn.reset();
    }

    public void sendVerificationCode(HashMap<String, String> map) {
        // Nothing is sent unless the phone field passes the format check.
        if (Verification.verificationEditTextPhone(userPhoneNumberEt, "手机号格式不正确")) {
            // The phone is taken untrimmed here, whereas register() trims it.
            map.put("telephone", userPhoneNumberEt.getText().toString());
            RetrofitFactory.getInstance().sendCode(map)
                    .compose(RxSchedulers.compose(getApplicationContext()))
                    .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "正在发送验证码···") {

                        @Override
                        protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
                            // The countdown starts only after the server reports success, so a
                            // failed send does not start it.
                            RegistActivity.this.sendVerificationBtn.go();
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume event to the countdown button, alongside the reset calls in onStop
        // and onDestroy.
        sendVerificationBtn.onResume();
    }

}
