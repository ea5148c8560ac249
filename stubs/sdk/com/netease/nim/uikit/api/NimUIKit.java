/* Stand-in for the NetEase NIM UIKit's NimUIKit: in-process, in-memory; opening a chat records a recent contact. */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;

public final class NimUIKit {
    private static String account;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;

    private NimUIKit() {
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    /**
     * There is no chat screen here; the contact becomes a recent contact of the current account.
     */
    public static void startP2PSession(Context context, String account) {
        NIMClient.recordRecentContact(account);
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }
}
