/*
 * Shows another user's profile, picked by the "fid" intent extra, and offers the friend actions
 * that fit the current relationship. onCreate binds the annotated views and reads fid. onResume
 * calls initView, which reads the user info and friend record from the NIM SDK, loads the avatar
 * with Glide as a bordered circle, fills the name and alias labels, and shows either the chat and
 * delete buttons or the add button. onClick routes the note-name icon and the three buttons.
 * Friend requests and deletions report back through asynchronous callbacks that show a toast. fid
 * feeds every step, so it must be set before onResume runs.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.util.GlideCircleWithBorder;
import com.jallafen.easyclud.util.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class PersonalDataActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.head)
    ImageView head_iv;//头像
    @BindView(R.id.note_name_tv)
    TextView note_name_tv; //昵称
    @BindView(R.id.name_tv)
    TextView name_tv; //备注
    @BindView(R.id.setting_note_name_iv)
    ImageView settingNoteNameIv;//设置备注的按钮
    /**
     * These three buttons are found with findViewById in initView rather than bound by
     * ButterKnife, so they stay null until the first onResume; gone() and the delete callback rely
     * on that having happened.
     */
    private Button saveBtn; //保存按钮
    private Button objectionBtn; //异议按钮
    private Button add; //添加按钮
    /**
     * Account of the profile shown. onCreate replaces it with the "fid" extra, which is null if
     * the extra is absent, and it is then passed to every SDK call and to the note-name screen.
     */
    private String fid = "";//好友的id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data2);
        // Must run after setContentView so the annotated fields can be found in the inflated
        // layout; initView uses them later, in onResume.
        ButterKnife.bind(this);
        fid = getIntent().getStringExtra("fid");

    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    /**
     * 申请添加好友
     */
    private void add_application() {
        // VERIFY_REQUEST sends a request the other user must accept instead of adding them
        // directly; the fixed text is sent along as the request message.
        VerifyType type = VerifyType.VERIFY_REQUEST; // 若需要验证
        NIMClient.getService(FriendService.class).
                addFriend(new AddFriendData(fid, type, "申请添加好友")).
                setCallback(new RequestCallback<Void>() {

                    @Override
                    public void onSuccess(Void param) {
                        ToastUtils.showShortToast("申请成功！");
                        // Leaves the screen once the request is sent, so the button layout is not
                        // refreshed here.
                        finish();

                    }

                    @Override
                    public void onFailed(int code) {
                        // The error-code path and the exception path show the same toast, and the
                        // screen stays open so the user can try again.
                        ToastUtils.showShortToast("申请失败！");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showShortToast("申请失败！");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        //获取用户基本信息
        initView();
    }

    private void initView() {

        //根据帐号查找用户信息
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(fid);
        // Null when fid is not in the friend list; the alias branch below depends on that.
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(fid);

        //设置用户头像和姓名
        if (userInfo != null) {
            // The avatar value is appended to a fixed base URL, so it is treated as a path. The
            // default head image shows while loading and on error, the image is cached on disk,
            // then cropped and drawn as a circle with a white border.
            Glide.with(this).load("http://images.example/" + userInfo.getAvatar())
                    .apply(new RequestOptions()
                            .error(ContextCompat.getDrawable(this, R.drawable.default_head))
                            .placeholder(R.drawable.default_head)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存图片
                            .transform(new GlideCircleWithBorder(this, 2, Color.parseColor("#ffffff"))))
                    .into(head_iv);
            //设置用户姓名
            note_name_tv.setText(userInfo.getName());

            // Friends show their alias, while others fall back to their own name; for example, a
            // non-friend named X shows "备注：X".
            if (friend != null) {
                name_tv.setText("备注：" + friend.getAlias());
            } else

            {
                name_tv.setText("备注：" + userInfo.getName());
            }

        }

        saveBtn = findViewById(R.id.save_btn);
        objectionBtn = findViewById(R.id.objection_btn);
        add = findViewById(R.id.add_friend_btn);

        //设置点击事件
        settingNoteNameIv.setOnClickListener(this);

        //是否是好友
        boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(fid);
        if (isFriend) {//是好友
            saveBtn.setVisibility(View.VISIBLE);
            objectionBtn.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
            //设置点击事件
            saveBtn.setOnClickListener(this);
            objectionBtn.setOnClickListener(this);
            settingNoteNameIv.setVisibility(View.VISIBLE);
        } else {//不是好友不显示  对异议申请
            add.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.GONE);
            objectionBtn.setVisibility(View.GONE);
            //设置点击事件
            add.setOnClickListener(this);
            settingNoteNameIv.setVisibility(View.GONE);
        }


    }

    /**
     * Hides all three action buttons; the delete callback calls it and then shows the add button
     * again.
     */
    private void gone() {
        saveBtn.setVisibility(View.GONE);
        objectionBtn.setVisibility(View.GONE);
        add.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Clicks come from the note-name icon and from the buttons registered in initView and in
        // the delete callback.
        switch (v.getId()) {
            case R.id.setting_note_name_iv:
                Intent intent = new Intent();
                // The account is passed under the key "accout", spelled exactly as here, so
                // SettingNoteNameActivity has to read the same key. An edited alias reaches this
                // screen only when onResume reloads it.
                intent.putExtra("accout", fid);
                intent.setClass(this, SettingNoteNameActivity.class);
                startActivity(intent);

                break;
            case R.id.save_btn:
                // 进入聊天页面
                NimUIKit.startP2PSession(PersonalDataActivity2.this, fid);

                //定义转发消息过滤器
                NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
                    @Override
                    public boolean shouldIgnore(IMMessage message) {
                        //返回false表示不忽略，消息可以转发
                        return false;
                    }
                });

                //定义撤回消息过滤器
                NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
                    @Override
                    public boolean shouldIgnore(IMMessage message) {
                        //返回false表示不忽略，消息可以撤回
                        return false;
                    }
                });
                break;
            case R.id.objection_btn://删除
                // Deletion is asynchronous, so the buttons switch to the non-friend layout only in
                // onSuccess; a failure leaves the friend layout in place.
                NIMClient.getService(FriendService.class).
                        deleteFriend(fid).
                        setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {

                                gone();
                                add.setVisibility(View.VISIBLE);
                                // If the screen first opened as a friend's profile, the add button
                                // has no listener yet, so it is registered here before it can be
                                // tapped.
                                add.setOnClickListener(PersonalDataActivity2.this);
                                ToastUtils.showShortToast("删除成功！");
                            }

                            @Override
                            public void onFailed(int code) {
                                ToastUtils.showShortToast("删除失败！");
                            }


                            @Override
                            public void onException(Throwable exception) {
                                ToastUtils.showShortToast("删除失败！");
                            }
                        });
                break;
            case R.id.add_friend_btn://添加好友 申请
                add_application();
                break;
        }
    }


}
