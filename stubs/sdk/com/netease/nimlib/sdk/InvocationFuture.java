/* Stand-in for the NetEase NIM SDK's request result: in-process, in-memory; already decided when returned. */
package com.netease.nimlib.sdk;

public final class InvocationFuture<T> {
    private final boolean success;
    private final T result;
    private final int code;

    private InvocationFuture(boolean success, T result, int code) {
        this.success = success;
        this.result = result;
        this.code = code;
    }

    static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(true, result, 200);
    }

    static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<>(false, null, code);
    }

    /**
     * Answers at once, on the calling thread.
     */
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
