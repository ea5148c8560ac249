/* Stand-in for the NetEase NIM SDK's LoginInfo: in-process, in-memory. */
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;

    /**
     * The in-memory IM accepts any token, so it is not kept.
     */
    public LoginInfo(String account, String token) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
