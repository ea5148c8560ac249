/* Stand-in for the Weibo SDK's Oauth2AccessToken: Weibo sign-in is not available here, so no token is ever issued. */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {

    public boolean isSessionValid() {
        return false;
    }

    public String getToken() {
        return null;
    }

    public String getUid() {
        return null;
    }
}
