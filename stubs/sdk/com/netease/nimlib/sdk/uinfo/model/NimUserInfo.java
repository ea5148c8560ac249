/* Stand-in for the NetEase NIM SDK's NimUserInfo: in-process, in-memory. */
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo {
    String getAccount();

    /**
     * The account itself.
     */
    String getName();

    /**
     * null: nothing sets an avatar here.
     */
    String getAvatar();
}
