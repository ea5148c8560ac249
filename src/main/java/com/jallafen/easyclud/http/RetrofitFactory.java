/*
 * Builds the single Api instance once, in a static initializer that runs when the class is first
 * used, and hands it out through getInstance. Every request passes first through an interceptor
 * that adds the stored user's token as Authorization, then through LogInterceptor, with 30-second
 * connect and read timeouts.
 */
package com.jallafen.easyclud.http;

import com.blankj.utilcode.util.Utils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jallafen.easyclud.bean.UserInfoModel;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.util.LogInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    private static Api retrofitAPI;
    private static final long TIMEOUT = 30;
    private static OkHttpClient httpClient;

    static {
        // Runs on every request, so the token is read fresh each time and a login saved after
        // startup applies to the next call. With no stored user, or a null token, the request goes
        // out without Authorization.
        final Interceptor interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            builder.header("contentType", "application/json;charset=UTF-8");
            UserInfoModel mUserModel = SharedPreferencesUtil.getUserModel(Utils.getApp());
            if (mUserModel != null) {
                String token = mUserModel.getToken();
                if (token != null) {
                    builder.header("Authorization", token);
                }
            }
            builder.addHeader("Connection", "close");
            return chain.proceed(builder.build());
        };
        // LogInterceptor is added second, so it receives the request with these headers already
        // set.
        httpClient = new OkHttpClient.Builder().addInterceptor(interceptor)
                .addInterceptor(new LogInterceptor())
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.BASE_URL)//baseURL
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
        //单例获取api
        retrofitAPI = retrofit.create(Api.class);
    }

    public static Api getInstance() {
        return retrofitAPI;
    }

    /**
     * serializeNulls writes null map values as JSON null instead of dropping the key, and
     * setLenient lets the converter accept responses that are not strictly valid JSON.
     */
    private static Gson buildGson() {
        return new GsonBuilder()
                .serializeNulls()
                .setLenient()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .create();
    }
}
