/* Stand-in for the NetEase NIM UIKit's MsgForwardFilter: in-process, in-memory. */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
