/* Stand-in for the NetEase NIM SDK's event observer: in-process, in-memory. */
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
