package com.jallafen.easyclud.bean;

/**
 * Reply of a QQ, Weibo or WeChat sign-in. A null token means the account has no phone bound yet.
 */
public class ThirdBean extends UserModel {
    private String accout;

    public String getAccout() {
        return accout;
    }

    public void setAccout(String accout) {
        this.accout = accout;
    }
}
