/* Stand-in for the NetEase NIM SDK's SystemMessageType: in-process, in-memory. */
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    AddFriend
}
