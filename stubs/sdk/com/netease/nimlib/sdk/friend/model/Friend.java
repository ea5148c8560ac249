/* Stand-in for the NetEase NIM SDK's Friend: in-process, in-memory. */
package com.netease.nimlib.sdk.friend.model;

public interface Friend {
    /**
     * "" until an alias is set.
     */
    String getAlias();
}
