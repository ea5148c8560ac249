/* Stand-in for the Weibo SDK's SsoHandler: Weibo sign-in is not available here, so every sign-in reports a failure. */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("微博登录不可用"));
    }

    /**
     * No sign-in screen is ever started, so there is no result to handle.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
