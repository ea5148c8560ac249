/* Stand-in for the NetEase NIM SDK's RecentContact: in-process, in-memory. */
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
    String getContactId();

    int getUnreadCount();

    long getTime();
}
