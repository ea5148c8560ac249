/* Stand-in for the NetEase NIM SDK's UserService: in-process, in-memory. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /**
     * null when the account has never logged in.
     */
    NimUserInfo getUserInfo(String account);

    /**
     * The infos of those accounts that exist.
     */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
