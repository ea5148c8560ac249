/* Stand-in for the NetEase NIM SDK's FriendService: in-process, in-memory. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.Map;

public interface FriendService {
    /**
     * Sends a verification request to an account that exists (has logged in once).
     */
    InvocationFuture<Void> addFriend(AddFriendData data);

    /**
     * Answers the pending request from account; agree makes both friends.
     */
    InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree);

    /**
     * Ends the friendship on both sides.
     */
    InvocationFuture<Void> deleteFriend(String account);

    InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);

    /**
     * null when account is not a friend of the current account.
     */
    Friend getFriendByAccount(String account);

    boolean isMyFriend(String account);
}
