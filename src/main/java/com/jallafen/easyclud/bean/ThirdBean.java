package com.jallafen.easyclud.bean;

/**
 * Reply of a QQ, Weibo or WeChat sign-in. A null token means the account has no phone bound yet.
 */
public class ThirdBean {
    private String token;
    private String imtoken;
    private String accout;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImtoken() {
        return imtoken;
    }

    public void setImtoken(String imtoken) {
        this.imtoken = imtoken;
    }

    public String getAccout() {
        return accout;
    }

    public void setAccout(String accout) {
        this.accout = accout;
    }
}
