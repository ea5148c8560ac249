/* Stand-in for the NetEase NIM SDK's AddFriendNotify: in-process, in-memory. */
package com.netease.nimlib.sdk.friend.model;

public interface AddFriendNotify {

    enum Event {
        RECV_ADD_FRIEND_DIRECT,
        RECV_AGREE_ADD_FRIEND,
        RECV_REJECT_ADD_FRIEND,
        RECV_ADD_FRIEND_VERIFY_REQUEST
    }

    Event getEvent();
}
