/* Stand-in for the NetEase NIM SDK's entry point: in-process, in-memory. */
package com.netease.nimlib.sdk;

public final class NIMClient {

    private NIMClient() {
    }

    /**
     * Every service interface is answered by the one in-memory IM.
     */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(InMemoryNim.INSTANCE);
    }

    /**
     * Link for the UIKit stand-in: an opened chat becomes a recent contact of the current account.
     */
    public static void recordRecentContact(String contactId) {
        InMemoryNim.INSTANCE.recordRecentContact(contactId);
    }
}
