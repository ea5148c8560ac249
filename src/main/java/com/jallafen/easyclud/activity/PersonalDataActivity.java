/*
 * Shows the signed-in user's profile: avatar, nickname, area, phone, and either sex or a real-name
 * verification prompt. All of it is read from the model stored by SharedPreferencesUtil. initView
 * runs in both onCreate and onResume, so the page redraws from the stored model after an edit
 * screen saves and returns. The click handlers open those edit screens and pass the values cached
 * by the last initView as extras.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jallafen.easyclud.App;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.util.GlideCircleWithBorder;

import java.io.File;

/**
 * 个人资料页面
 */
public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.name_authentication_bt)
    Button authBtn;
    @BindView(R.id.change_sex_tv)
    TextView sexTv;
    @BindView(R.id.head_portrait_iv)
    ImageView headPortraitIv;
    @BindView(R.id.change_phone_tv)
    TextView phoneTv;
    @BindView(R.id.change_nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.change_area_tv)
    TextView areaTv;

    private LayoutInflater inflater;

    private UserInfoModel userInfoModel;

    private Gson gson = new Gson();

    public static final long REFRESH = 10021L;

    /**
     * These three are refreshed on every initView and are what the edit screens receive as their
     * starting values.
     */
    private String head;//头像
    private String nickname;//昵称
    private String area;//地区
    public static final String NICKNAME = "PersonalDataActivity.NICKNAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    @OnClick(R.id.name_authentication_bt)
    public void nameAuthenticationJump(View view) {
        Intent intent = new Intent(this, NameAuthenticationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.head_portrait_rl)
    public void headPortraitJump(View view) {
        Intent intent = new Intent(this, HeadPortraitActivity.class);
        intent.putExtra(HeadPortraitActivity.HEADPORTRAITACTIVTY, head);
        startActivity(intent);
    }

    @OnClick(R.id.change_nickname_rl)
    public void changeNicknameJump(View view) {
        Intent intent = new Intent(this, ChangeNicknameActivity.class);
        intent.putExtra(ChangeNicknameActivity.NICKNAME, nickname);
        startActivity(intent);
    }

    @OnClick(R.id.change_area_rl)
    public void areaJump(View view) {
        Intent intent = new Intent(this, AreaActivity.class);
        intent.putExtra(AreaActivity.AREA, area);
        startActivity(intent);
    }


    private void initView() {

        UserInfoModel userModel = SharedPreferencesUtil.getUserModel(this);

        // With no icon nothing is loaded, so the image view keeps whatever the layout or an
        // earlier load put there.
        if (userModel.getIcon() != null) {
            // A path containing "storage" is treated as a file on the device and loaded through a
            // file Uri. Any other value is taken as a server-relative path and appended to the
            // base URL.
            if(userModel.getIcon().contains("storage")){
                Glide.with(this).load(Uri.fromFile(new File(userModel.getIcon())))

                        .apply(new RequestOptions()
                                .error(ContextCompat.getDrawable(this, R.drawable.default_head))
                                .placeholder(R.drawable.default_head).centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform( new GlideCircleWithBorder(this, 2, Color.parseColor("#ffffff"))))
                        .into(headPortraitIv);
            }else{

            //头像加载
            Glide.with(this).load(App.serverUrl("http://cdn.example") + userModel.getIcon())
                    .apply(new RequestOptions()
                            .error(ContextCompat.getDrawable(this, R.drawable.default_head))
                            .placeholder(R.drawable.default_head).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform( new GlideCircleWithBorder(this, 2, Color.parseColor("#ffffff"))))
                    .into(headPortraitIv);}
        }

        if (userModel.getNickName() != null) {
            nicknameTv.setText(userModel.getNickName());
        } else {
            nicknameTv.setText("");
        }

        // Only the province is null-checked. When it is present, the text reads province, a dash,
        // then city.
        if (userModel.getProvinceName() != null) {
            areaTv.setText(userModel.getProvinceName() + "-" + userModel.getCityName());
        } else {
            areaTv.setText("");
        }

        phoneTv.setText(userModel.getTelephone());

        userInfoModel = userModel;

        // Taken back from the text views, so a null nickname or province is passed on as an empty
        // string rather than null.
        nickname = nicknameTv.getText().toString();
        area = areaTv.getText().toString();
        head = userModel.getIcon();

        // isAuth 0 means not yet verified: the sex row shows the prompt and the button appears.
        // Any other value shows the sex, where 0 gives "女" and every other value gives "男". The
        // button is then hidden with INVISIBLE, which keeps its layout space.
        if (userModel.getIsAuth() == 0) {
            sexTv.setText("该账号未实名认证，请去认证");
            authBtn.setVisibility(View.VISIBLE);
        } else {
            if (userModel.getSex() == 0) {
                sexTv.setText("女");
            } else {
                sexTv.setText("男");
            }
            authBtn.setVisibility(View.INVISIBLE);
        }
    }

}
