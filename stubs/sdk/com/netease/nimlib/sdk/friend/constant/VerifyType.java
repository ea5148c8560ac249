/* Stand-in for the NetEase NIM SDK's VerifyType: in-process, in-memory. */
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    VERIFY_REQUEST
}
