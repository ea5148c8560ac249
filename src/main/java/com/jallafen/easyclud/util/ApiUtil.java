/*
 * Builds the Retrofit client for the server base URL, with Gson conversion and RxJava 2 call
 * adaptation. Each getApiRetrofit call creates a new OkHttpClient with a header interceptor
 * followed by the logging interceptor.
 */
package com.jallafen.easyclud.util;

import com.jallafen.easyclud.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api工具类
 */

public class ApiUtil {

    /**
     * 请求访问的超时时间
     */
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * Resolved once when the class loads, from App.serverUrl given the default address.
     */
    private static final String HOST = App.serverUrl("https://service.example/api/");

    /**
     * 获取Retrofit对象
     *
     * @return Retrofit
     */
    private static Retrofit getApiRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so LogInterceptor sees the request with
        // this header already set.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header() replaces any existing value under this name rather than adding a second
                // one.
                Request request = chain.request().newBuilder()
                        .header("contentType", "application/json;charset=UTF-8")
                        .build();
                return chain.proceed(request);
            }
        });
        //开启Log
        builder.addInterceptor(new LogInterceptor());
        OkHttpClient mOkHttpClient = builder.build();
        return new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static FileApi getApiService() {
        return getApiRetrofit().create(FileApi.class);
    }

    public static String getHOST() {
        return HOST;
    }
}
