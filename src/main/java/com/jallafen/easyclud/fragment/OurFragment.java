/*
 * Shows the signed-in user's profile header (avatar, nickname, ID, points and a real-name badge),
 * a set of rows that each open another screen, and a logout button. onResume calls getUserInfo
 * every time the fragment comes back. The response fills the text views directly and posts the
 * avatar URL to handler, which loads it with Glide; the same response is then copied into the user
 * model kept by SharedPreferencesUtil. ButterKnife binds the views in onCreateView and unbinds
 * them in onDestroyView, so the view fields are only usable between those two calls. Logout asks
 * for confirmation first, then clears the stored model, signs out of NIM, opens the login screen
 * and finishes the host activity.
 */
package com.jallafen.easyclud.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jallafen.easyclud.App;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.activity.AuthorizeListActivity;
import com.jallafen.easyclud.activity.CompanyInformationActivity;
import com.jallafen.easyclud.activity.ExchangeActivity;
import com.jallafen.easyclud.activity.InstallActivity;
import com.jallafen.easyclud.activity.LoginActivity;
import com.jallafen.easyclud.activity.ObjectionDealWithActivity;
import com.jallafen.easyclud.activity.PaymentRecordActivity;
import com.jallafen.easyclud.activity.PersonalDataActivity;
import com.jallafen.easyclud.activity.PersonalReportActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.GlideCircleWithBorder;
import com.jallafen.easyclud.util.RxSchedulers;
import com.jallafen.easyclud.view.CustomDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public class OurFragment extends Fragment {


    /**
     * These six view fields are written by the generated binder, which sets them directly, so they
     * cannot be private. They are set back to null when the view is destroyed.
     */
    @BindView(R.id.head)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_iv)
    ImageView nameIv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.integral_tv)
    TextView integralTv;
    @BindView(R.id.logout)
    Button logout;
    private View view;
    /**
     * Returned by ButterKnife.bind and used once in onDestroyView; unbinding the same binder a
     * second time throws IllegalStateException.
     */
    private Unbinder unbinder;

    /**
     * Only what == 1 is handled; any other message is ignored. obj must be the avatar URL, loaded
     * circular with a 2dp white border and default_head as placeholder and fallback.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Runs on the main looper because the Handler is created on the UI thread.
                    // Skipped once the view is gone: headIv is null after unbind, and getActivity()
                    // is null after detach.
                    if (getView() == null) {
                        break;
                    }
                    // Glide.with(getActivity()) ties the request to the host activity's lifecycle.
                    // The error drawable and the placeholder are the same image, so a failed load
                    // looks like a load that has not finished.
                    Glide.with(getActivity())
                            .load(msg.obj)
                            .apply(new RequestOptions()
                                    .error(ContextCompat.getDrawable(getActivity(), R.drawable.default_head))
                                    .placeholder(R.drawable.default_head)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new GlideCircleWithBorder(getActivity(), 2, Color.parseColor("#ffffff"))))
                            .into(headIv);
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating against container with attachToRoot false takes layout params from the
        // container, but leaves adding the view to the FragmentManager.
        view = inflater.inflate(R.layout.our_fragment, container, false);
        // Binding must happen right after inflation, because every field annotated with @BindView
        // is null until this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is refetched on every resume, not only once, so the header shows the
        // server's current values after the user returns from any screen opened here.
        getUserInfo();
    }

    /**
     * Fetches the profile, fills the header views and writes the returned fields into the stored
     * user model. Does nothing when data is null or the view was destroyed before the answer.
     */
    private void getUserInfo() {
        RetrofitFactory.getInstance().userInfo().compose(RxSchedulers.compose(getActivity()))
                .subscribe(new AbstractBaseObserver<BaseModel<UserInfoModel>>(getActivity(), false, "") {
                    @Override
                    protected void onHandleSuccess(BaseModel<UserInfoModel> userInfoModelBaseModel) {
                        if (userInfoModelBaseModel.getData() != null && getView() != null) {
                            // The avatar goes through handler instead of straight to Glide. The
                            // message is handled later, so handleMessage checks getView() again
                            // before touching headIv.
                            Message message = new Message();
                            //获取头像
                            message.what = 1;
                            // The icon is a path appended to the image host, so a null icon
                            // yields a URL ending in "null".
                            message.obj = App.serverUrl("http://images.example") + userInfoModelBaseModel.getData().getIcon();
                            handler.sendMessage(message);
                            //获取积分
                            integralTv.setText(String.valueOf(userInfoModelBaseModel.getData().getIntegral()));
                            // For example, an id of 1024 is shown as "ID:1024".
                            idTv.setText("ID:" + String.valueOf(userInfoModelBaseModel.getData().getId()));
                            nameTv.setText(userInfoModelBaseModel.getData().getNickName());
                            //获取实名认证
                            if ((userInfoModelBaseModel.getData().getIsAuth()) == 0) {
                                userInfoModelBaseModel.getData().setIsAuth(0);
                                //未实名
                                Glide.with(getActivity()).load(R.drawable.authentication_not).into(nameIv);
                            } else {
                                userInfoModelBaseModel.getData().setIsAuth(1);
                                //实名
                                Glide.with(getActivity()).load(R.drawable.authentication).into(nameIv);
                            }
                            //同步到用户对象
                            UserInfoModel userModel = SharedPreferencesUtil.getUserModel(getActivity());
                            userModel.setSex(userInfoModelBaseModel.getData().getSex());
                            userModel.setIsAuth(userInfoModelBaseModel.getData().getIsAuth());
                            userModel.setNickName(userInfoModelBaseModel.getData().getNickName());
                            userModel.setIcon(userInfoModelBaseModel.getData().getIcon());
                            userModel.setId(userInfoModelBaseModel.getData().getId());
                            userModel.setIntegral(userInfoModelBaseModel.getData().getIntegral());
                            userModel.setProvince(userInfoModelBaseModel.getData().getProvince());
                            userModel.setProvinceName(userInfoModelBaseModel.getData().getProvinceName());
                            userModel.setCity(userInfoModelBaseModel.getData().getCity());
                            userModel.setCityName(userInfoModelBaseModel.getData().getCityName());
                            SharedPreferencesUtil.setUserModel(getActivity(), userModel);
                        }
                    }
                });
    }

    /**
     * Each navigation handler starts one activity with an explicit Intent that carries no extras.
     * The binder connects these handlers to their rows through debounced click listeners.
     */
    @OnClick(R.id.our_report_rl)
    public void ourReportJump(View view) {
        startActivity(new Intent(getActivity(), PersonalReportActivity.class));
    }

    @OnClick(R.id.business_information_rl)
    public void businessInformationJump(View view) {
        startActivity(new Intent(getActivity(), CompanyInformationActivity.class));
    }

    @OnClick(R.id.objection_deal_with_rl)
    public void objectionDealWithJump(View view) {
        startActivity(new Intent(getActivity(), ObjectionDealWithActivity.class));
    }

    @OnClick(R.id.authorize_list_rl)
    public void authorizeListJump(View view) {
        startActivity(new Intent(getActivity(), AuthorizeListActivity.class));
    }

    @OnClick(R.id.payment_record_rl)
    public void paymentRecordJump(View view) {
        startActivity(new Intent(getActivity(), PaymentRecordActivity.class));
    }

    @OnClick(R.id.exchange_rl)
    public void exchangeJump(View view) {
        startActivity(new Intent(getActivity(), ExchangeActivity.class));
    }

    @OnClick(R.id.install_iv)
    public void installJump(View view) {
        startActivity(new Intent(getActivity(), InstallActivity.class));
    }

    @OnClick(R.id.personal_data_rl)
    public void personalDataJump(View view) {
        startActivity(new Intent(getActivity(), PersonalDataActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields are null. A network answer or a handler message that
        // arrives later is ignored because both check getView() first.
        unbinder.unbind();
    }

    @OnClick(R.id.logout)
    public void onViewClicked() {
        // Clicking logout only opens this dialog. Nothing is cleared unless the positive button is
        // pressed, and the negative button just closes the dialog.
        new CustomDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("是否确认退出?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored user model is cleared before the login screen opens, so the
                        // login screen starts with no saved user. The host activity is finished so
                        // that it does not stay under the login screen.
                        dialog.dismiss();
                        //退出
                        SharedPreferencesUtil.clearModel(getActivity());
                        //注销云信
                        NIMClient.getService(AuthService.class).logout();
                        Intent intent = new Intent();
                        //跳转到登录页
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }).create().show();
    }
}
