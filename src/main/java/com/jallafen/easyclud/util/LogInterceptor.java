/*
 * OkHttp interceptor that logs each request line and the response code and body. The body is
 * read through peekBody, so the caller still gets the whole response.
 */
package com.jallafen.easyclud.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";
    //最多打印的响应字节数
    private static final long MAX_LOG_BYTES = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "request: " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d(TAG, "response: " + response.code() + " " + request.url() + "\n"
                + response.peekBody(MAX_LOG_BYTES).string());
        return response;
    }
}
