/* Stand-in for the QQ open SDK's Tencent: QQ sign-in is not available here, so every sign-in reports an error. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken qqToken = new QQToken();
    private String openId;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * No sign-in is ever made, so there is no session.
     */
    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        login(activity, scope, listener);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ登录不可用", "QQ sign-in is not available in this build"));
    }

    public void logout(Context context) {
        openId = null;
    }

    /**
     * No session is made from a token here.
     */
    public void setAccessToken(String token, String expires) {
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /**
     * No sign-in screen is ever started, so no result is for the listener.
     */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    }
}
