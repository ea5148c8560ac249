/* Stand-in for the NetEase NIM SDK's SystemMessage: in-process, in-memory. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

public interface SystemMessage {
    SystemMessageType getType();

    /**
     * An AddFriendNotify for AddFriend messages.
     */
    Object getAttachObject();

    String getFromAccount();

    String getContent();

    long getTime();
}
