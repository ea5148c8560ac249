/*
 * The Application: sets up the blankj utilities and the Logger adapter, and offers blocking HTTP
 * helpers for the few requests made outside Retrofit. serverUrl points a URL at the server named
 * by the JVM property easyclub.server, when it is set.
 */
package com.jallafen.easyclud;

import android.app.Application;
import android.util.Log;

import com.jallafen.easyclud.util.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class App extends Application {
    private static final String TAG = "App";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    @Override
    public void onCreate() {
        super.onCreate();
        com.blankj.utilcode.util.Utils.init(this);
        // 先清空再添加，避免重复创建 Application 时日志打印多遍
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * 设置了 easyclub.server（如 http://127.0.0.1:8089）时，把 url 的协议、主机和端口换成它，
     * 路径和参数不变；未设置时原样返回。
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("easyclub.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    /**
     * 同步 GET 请求（须在子线程调用），返回响应内容，失败返回 ""
     */
    public static String GetData(String url) {
        return call(new Request.Builder().url(url).build());
    }

    /**
     * 同步 POST 表单请求（须在子线程调用），返回响应内容，失败返回 ""。
     * 第三个参数调用方都传 false，未使用。
     */
    public static String submitPostData(String url, Map<String, String> params, boolean flag) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return call(new Request.Builder().url(url).post(body.build()).build());
    }

    //执行请求，非 2xx 或失败返回 ""
    private static String call(Request request) {
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : "";
        } catch (IOException e) {
            Log.e(TAG, request.url().toString(), e);
            return "";
        }
    }

    /**
     * 提示功能暂未开放
     */
    public static void UnFinishToast() {
        ToastUtils.showShortToast("该功能暂未开放");
    }
}
