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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class App extends Application {
    private static final String TAG = "App";
    //超时时间（毫秒）
    private static final int TIMEOUT = 10000;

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
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        hostStart = hostStart < 0 ? 0 : hostStart + 3;
        int pathStart = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, hostStart);
            if (i >= 0 && i < pathStart) {
                pathStart = i;
            }
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + url.substring(pathStart);
    }

    /**
     * 同步 GET 请求（须在子线程调用），返回响应内容，失败返回 ""
     */
    public static String GetData(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            return readBody(conn);
        } catch (IOException e) {
            Log.e(TAG, "GetData " + url, e);
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 同步 POST 表单请求（须在子线程调用），返回响应内容，失败返回 ""。
     * 第三个参数调用方都传 false，未使用。
     */
    public static String submitPostData(String url, Map<String, String> params, boolean flag) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                }
            }
            byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            conn.setFixedLengthStreamingMode(data.length);
            OutputStream out = conn.getOutputStream();
            out.write(data);
            out.close();
            return readBody(conn);
        } catch (IOException e) {
            Log.e(TAG, "submitPostData " + url, e);
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    //读取响应内容，非 2xx 返回 ""
    private static String readBody(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        if (code < 200 || code >= 300) {
            return "";
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * 提示功能暂未开放
     */
    public static void UnFinishToast() {
        ToastUtils.showShortToast("该功能暂未开放");
    }
}
