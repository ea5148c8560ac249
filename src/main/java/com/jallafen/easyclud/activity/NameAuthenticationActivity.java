/*
 * Collects a real name and an ID-card number, checks that neither is empty, and sends both to
 * idVerify. A response code of 1000 marks the saved user as authenticated, stores the returned
 * integer as the user's sex, shows a success toast and closes the screen. Any other code only
 * shows a failure toast. The next-step button drives the flow: faceRecognitionJump runs check and
 * then, if it passes, nextStep.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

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
import com.jallafen.easyclud.util.ToastUtils;
import com.jallafen.easyclud.util.Verification;

import java.util.HashMap;

public class NameAuthenticationActivity extends BaseActivity {
    //实名认证

    @BindView(R.id.realname)
    EditText realname_et;
    @BindView(R.id.idcard)
    EditText idcard_et;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_authentication);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back_tv})
    public void backJump(View view) {
        finish();
    }

    @OnClick({R.id.next_step_btn})
    public void faceRecognitionJump(View view) {
        //下一步，面部识别
        // The request is sent only when both fields pass check.
        if (check()){
            nextStep();
        }
    }

    private void nextStep() {
        // Both values are trimmed, so surrounding spaces never reach the request.
        String realname = realname_et.getText().toString().trim();
        String idcard = idcard_et.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("idcard",idcard);
        map.put("realname",realname);
        RetrofitFactory.getInstance().idVerify(map)
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<Integer>>(this, true, "验证中···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<Integer> baseModel) {
                        // Only code 1000 changes the saved user. Every other code leaves it as it
                        // was.
                        if (baseModel.isSuccess()){
                            // Reads the saved user, updates it and writes it back, so screens that
                            // read it later see isAuth set to 1.
                            UserInfoModel userModel = SharedPreferencesUtil.getUserModel(NameAuthenticationActivity.this);
                            userModel.setIsAuth(1);
                            userModel.setSex(baseModel.getData());
                            SharedPreferencesUtil.setUserModel(NameAuthenticationActivity.this,userModel);
                            ToastUtils.showShortToast("认证成功");
                            finish();
                        }else {
                            ToastUtils.showShortToast("认证失败");
                        }
                    }
                });
    }

    private boolean check() {
        // Returns false at the first field that fails, so the ID card is only tested once the name
        // passes.
        if (!Verification.verificationEditTextNull(realname_et,"姓名不能为空")){
            return false;
        }
        if (!Verification.verificationEditTextNull(idcard_et,"身份证号码不能为空")){
            return false;
        }
        return true;
    }


    /**
     * 网络请求
     */
    @Override
    protected void doAnything() {
    }

    private void initView() {
        //初始化，构造

    }

}
