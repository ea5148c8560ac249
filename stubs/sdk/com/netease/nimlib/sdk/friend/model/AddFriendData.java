/* Stand-in for the NetEase NIM SDK's AddFriendData: in-process, in-memory. */
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

public class AddFriendData {
    private final String account;
    private final String msg;

    /**
     * Every request here is a verification request, so the type is not kept.
     */
    public AddFriendData(String account, VerifyType verifyType, String msg) {
        this.account = account;
        this.msg = msg;
    }

    public String getAccount() {
        return account;
    }

    public String getMsg() {
        return msg;
    }
}
