/* Stand-in for the NetEase NIM SDK's SystemMessageObserver: in-process, in-memory. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public interface SystemMessageObserver {
    /**
     * Observers hear the system messages sent to the current account.
     */
    void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register);
}
