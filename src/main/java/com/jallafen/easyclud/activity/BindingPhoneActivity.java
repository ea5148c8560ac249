/*
 * Collects a phone number and a verification code, then either completes a third-party sign-up or
 * changes the stored user's phone number, depending on the "type" extra read in onCreate. The
 * extras type, way, tid and name are read once and shared by the click handlers: type picks both
 * the baseType sent with the code request and which request confirmChangeJump makes, while way,
 * tid and name only feed register. Both submit paths run check first; the code request checks only
 * the phone. A successful code request calls go on the countdown button, whose lifecycle calls are
 * forwarded from onResume, onStop and onDestroy.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.MainActivity;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.bus.MessageBus;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.util.Verification;
import com.jallafen.easyclud.view.CountdownButton;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 实现类：进入的时候通过type来判断是第一次注册的时候的绑定手机号，还是之后的更换手机号步骤
 */
public class BindingPhoneActivity extends BaseActivity  {

    private LayoutInflater inflater;

    private String networkVerificationCode = "DEFAULT_STRING";

    @BindView(R.id.user_phone_number_et)
    EditText userPhoneNumberEt;

    @BindView(R.id.user_verification_code_et)
    EditText userVerificationCodeEt;

    @BindView(R.id.register_send_verification_btn)
    CountdownButton sendVerificationBtn;

    /**
     * Entry mode from the "type" extra; "regist" selects sign-up, and any other value selects
     * changing the phone.
     */
    private String type;

    /**
     * Third-party channel from the "way" extra; "qq", "wb" or "wx" decide which id key register
     * sends tid under.
     */
    private String way;



    private String tid;

    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        inflater = LayoutInflater.from(this);
        Intent intent=BindingPhoneActivity.this.getIntent();
        type = intent.getStringExtra("type");
         way = intent.getStringExtra("way");
         tid = intent.getStringExtra("tid");
         name = intent.getStringExtra("name");
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {

    }

    @OnClick(R.id.back_tv)
    public void backJump(View v) {
        finish();
    }

    @OnClick(R.id.confirm_change)
    public void confirmChangeJump(View view) {
        // Nothing is sent unless check passes; with type "regist" the number and code create an
        // account, any other type updates the current account's phone.
        if(check()){
            if(type.equals("regist")){
                register();
            }else {
                confirmChange();
            }
        }
    }

    /**
     * On success the returned user is cached, a REFRESH message is posted for PersonalDataActivity
     * listeners, MainActivity is opened and this screen finishes. The name extra fills both name
     * and nickName.
     */
    private void register() {
        String mobile=userPhoneNumberEt.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("telephone",mobile);
        map.put("password","");
        map.put("regCode",getEditTextStringTrim(userVerificationCodeEt));
        map.put("nickName",name);

        // Chooses the id key from way, e.g. way "wx" sends wxId=tid; a way matching none of the
        // three sends no id key at all.
        if("qq".equals(way)){
            map.put("qqId",tid);
        }else if("wb".equals(way)){
            map.put("wbId",tid);
        }else if("wx".equals(way)){
            map.put("wxId",tid);
        }
        RetrofitFactory.getInstance().register(map).compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(this)).subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this,false,"提交信息中···") {
            @Override
            protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
                SharedPreferencesUtil.setUserModel(getApplicationContext(), model.getData());
                EventBus.getDefault().post(new MessageBus(PersonalDataActivity.REFRESH));
                Intent intent = new Intent(BindingPhoneActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Requests a code for the typed number; baseType marks which flow it serves, "1" for type
     * "regist" and "4" otherwise.
     */
    @OnClick(R.id.register_send_verification_btn)
    public void sendVerification(View view) {
        HashMap<String, String> map = new HashMap<String, String>();
        //通过type来判断是在更换手机号还是之前的注册
        if(type.equals("regist")){
            map.put("baseType","1");
        }else {
            map.put("baseType","4");
        }
        sendVerificationCode(map);
    }

    private void confirmChange() {
        // Final so the success callback can store the same number that was sent.
        final String phone=userPhoneNumberEt.getText().toString().trim();
        HashMap<String,String> param = new HashMap<>();
        param.put("updateType","2");
        param.put("telephone",phone);
        param.put("regCode",getEditTextStringTrim(userVerificationCodeEt));//regCode是验证码，由服务器核对
        RetrofitFactory.getInstance().updateInfo(param)
                .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this,true,"修改中···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
                        UserInfoModel user = SharedPreferencesUtil.getUserModel(BindingPhoneActivity.this);
                        // Read before setTelephone overwrites it, because it is passed to
                        // BindingPhoneActivity2 as the "old" extra.
                        String oldPhone= user.getTelephone();
                        user.setTelephone(phone);
                        SharedPreferencesUtil.setUserModel(BindingPhoneActivity.this, user);
                        Intent intent=new Intent(BindingPhoneActivity.this,BindingPhoneActivity2.class);
                        intent.putExtra("old",oldPhone);
                        startActivity(intent);
                        finish();
                    }
                });
    }



    /**
     * Checks run in order and stop at the first failure, so an empty code is reported only once
     * the phone number passes.
     */
    private boolean check() {
        //验证手机号
        if (!Verification.verificationEditTextPhone(userPhoneNumberEt, "请输入正确的手机号"))
            return false;
        //验证验证码
        if (!Verification.verificationEditTextNull(userVerificationCodeEt, "验证码不能为空"))
            return false;
        return true;
    }
    /**
     * 发送验证码的方法
     */
    public void sendVerificationCode(HashMap<String, String> map) {
        // The phone is validated here too because this path skips check; a bad number returns
        // before any request. go is called only in the success callback, so a failed send does not
        // start the countdown.
        if (Verification.verificationEditTextPhone(userPhoneNumberEt, "手机号格式不正确"))
            map.put("telephone", userPhoneNumberEt.getText().toString());
        else
            return;
        RetrofitFactory.getInstance().sendCode(map)
                .compose(RxSchedulers.<BaseModel<UserInfoModel>>compose(getApplicationContext()))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(this, true,"正在发送验证码···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> model) {
                        sendVerificationBtn.go();
                    }
                });
    }

    /**
     * Forwards resume to the countdown button; onStop and onDestroy call its reset after the
     * superclass call.
     */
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
        sendVerificationBtn.reset();
    }

}
