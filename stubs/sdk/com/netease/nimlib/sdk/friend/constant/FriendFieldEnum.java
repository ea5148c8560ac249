/* Stand-in for the NetEase NIM SDK's FriendFieldEnum: in-process, in-memory. */
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS
}
