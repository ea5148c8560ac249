/* Stand-in for the NetEase NIM UIKit's MsgRevokeFilter: in-process, in-memory. */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
