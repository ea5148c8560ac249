/* Stand-in for the NetEase NIM SDK's MsgService: in-process, in-memory. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /**
     * The current account's recent contacts, newest first.
     */
    List<RecentContact> queryRecentContactsBlock();
}
