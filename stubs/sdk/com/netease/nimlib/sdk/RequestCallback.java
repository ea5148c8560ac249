/* Stand-in for the NetEase NIM SDK's request callback: in-process, in-memory. */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
