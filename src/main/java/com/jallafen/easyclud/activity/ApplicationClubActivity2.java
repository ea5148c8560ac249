/*
 * Second step of a club application: it takes the ApplyBean passed in under "model", has the user
 * obtain an email code and set a password, then forwards the filled bean under the same key to
 * ApplicationClubActivity3. One listener serves both buttons. The send button posts the email
 * through sendCode and, on success, starts the countdown and sets isVerifyEmail. The save button
 * runs checkInput, which requires that flag, before copying fields into the bean. Lifecycle
 * methods keep the countdown button in step with the screen, and a static field exposes the live
 * instance.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.ApplyBean;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.ToastUtils;
import com.jallafen.easyclud.util.Verification;
import com.jallafen.easyclud.view.CountdownButton;

import java.util.HashMap;

public class ApplicationClubActivity2 extends BaseActivity {
    private LayoutInflater inflater;
    //社团申请信息
    private ApplyBean applyBean;
    //邮箱
    @BindView(R.id.email_et)
    EditText email_et;
    //邮箱验证码
    @BindView(R.id.email_code_et)
    EditText email_code_et;
    //发送验证码
    @BindView(R.id.sendcode_btn)
    CountdownButton sendcode_btn;
    //密码
    @BindView(R.id.pass_et)
    EditText pass_et;
    //确认密码
    @BindView(R.id.repass_et)
    EditText repass_et;
    //下一步
    @BindView(R.id.save_btn)
    Button save_btn;

    /**
     * Set only in onHandleSuccess and never cleared afterwards, so one successful send satisfies
     * checkInput for the rest of this activity's life.
     */
    private boolean isVerifyEmail = false;  //验证码发送成功后置为true


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getParams_2();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_club2);
        inflater = LayoutInflater.from(this);
        // Binding must come after setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        initView();
        // Published in the static field only after the views are bound and the listeners are
        // attached.
        instance = this;
    }


    /**
     * 获取传入的申请信息
     */
    private void getParams_2() {
        applyBean = (ApplyBean) getIntent().getSerializableExtra("model");
    }

    @OnClick(R.id.back_tv)
    public void backJump(View sender) {
        finish();
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sendcode_btn:
                    /**
                     * 发送邮箱验证码
                     */
                    HashMap<String, String> params = new HashMap<>();
                    params.put("baseType", "6");
                    // sendVerificationCode adds the email itself and may return without sending if
                    // the format check fails.
                    sendVerificationCode(params);
                    break;
                case R.id.save_btn:
                    if (checkInput()) {
                        // Only the password is stored; the confirmation field is used just for the
                        // comparison in checkInput.
                        applyBean.setEmail(email_et.getText().toString());
                        applyBean.setIsVerifyEmail(1);  //邮箱验证码随申请提交，由服务器核对
                        applyBean.setRegCode(email_code_et.getText().toString());
                        applyBean.setPassword(pass_et.getText().toString());
                        // The same bean object, now also carrying email, code and password,
                        // travels on under the "model" key.
                        startActivity(new Intent(ApplicationClubActivity2.this, ApplicationClubActivity3.class)
                                .putExtra("model", applyBean));
                    }
                    break;
            }
        }
    };

    /**
     * 验证输入
     *
     * @return 是否合格
     */
    private boolean checkInput() {
        // Checks stop at the first failure, so only one toast shows; with no code sent yet, the
        // email message appears even if both password fields are empty. A length of zero is the
        // only emptiness test, so a field holding just spaces passes.
        if (!isVerifyEmail || email_code_et.length() == 0) {
            ToastUtils.showShortToast("请验证邮箱");
            return false;
        }
        if (pass_et.length() == 0) {
            ToastUtils.showShortToast("请输入密码");
            return false;
        }
        if (repass_et.length() == 0) {
            ToastUtils.showShortToast("请输入确认密码");
            return false;
        }
        // Exact string comparison, so "abc" against "abc " fails here.
        if (!pass_et.getText().toString().equals(repass_et.getText().toString())) {
            ToastUtils.showShortToast("两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     *
     * @param params 请求参数
     */
    public void sendVerificationCode(final HashMap<String, String> params) {
        // On a bad format the method returns before any request, leaving the flag and the
        // countdown unchanged.
        if (!Verification.verificationEmail(email_et, "邮箱格式不正确"))
            return;
        // The email address is sent under the "telephone" key of the request.
        params.put("telephone", email_et.getText().toString());
        RetrofitFactory.getInstance().sendCode(params)
                .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(getApplicationContext()))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true, "正在发送验证码···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> user) {
                        // Runs only on a successful response, so a failed request neither starts
                        // the countdown nor sets the flag.
                        sendcode_btn.go();
                        isVerifyEmail = true;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        sendcode_btn.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reset on stop as well as on destroy, so the countdown is cleared whenever the screen is
        // left.
        sendcode_btn.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendcode_btn.reset();
        // Cleared only while it still points to this activity, so destroying an older instance
        // does not wipe a newer one that has replaced it.
        if (instance == this) instance = null;
    }


    public static ApplicationClubActivity2 instance;

    /**
     * 初始化控件
     */
    private void initView() {
        sendcode_btn.setOnClickListener(listener);
        save_btn.setOnClickListener(listener);
    }
}
