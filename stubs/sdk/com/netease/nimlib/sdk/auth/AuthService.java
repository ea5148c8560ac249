/* Stand-in for the NetEase NIM SDK's AuthService: in-process, in-memory. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    /**
     * The account comes into being on its first login and becomes the current account.
     */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
