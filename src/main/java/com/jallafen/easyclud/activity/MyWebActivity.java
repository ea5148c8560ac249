/*
 * Shows a web page in a WebView, with a title bar, a progress bar and a back button, using the URL
 * and title from the launching intent. onCreate reads both extras before initView. initView finds
 * the views, installs the chrome and view clients, enables JavaScript and DOM storage, turns off
 * caching and loads the page. Both clients drive mProgressBar: the view client shows and hides it
 * around each load, and the chrome client passes it the percentage. The back key steps through the
 * WebView's history before leaving the activity.
 */
package com.jallafen.easyclud.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class MyWebActivity extends BaseActivity implements View.OnClickListener {
    //加载网页
    private WebView mWebView;
    private TextView back;
    private ProgressBar mProgressBar;
    /**
     * 页面地址
     */
    private String url;
    /**
     * Shown unchanged in title_tv. The page's own title never replaces it.
     */
    private String title;
    private TextView title_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        // Has to be read before initView, which builds the address from it.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        initView();
    }


    /**
     * 创建WebViewClient对象
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String s) {
            //页面加载完成
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            //页面开始加载
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loads every link in this same WebView. Returning true stops the navigation from
            // being handed to another app.
            webView.loadUrl(url);
            return true;
        }
    };

    /**
     * 创建WebChromeClient对象
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
            // Shows the script's alert text in a non-cancellable dialog. confirm() is called right
            // after show, so the script continues without waiting for the button.
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setMessage(message)
                    .setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            jsResult.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            // The received title goes only to the superclass, and title_tv keeps the intent's
            // title.
            super.onReceivedTitle(webView, s);
            //通过s可以获取的H5页面标题名
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            //监听加载进度

            mProgressBar.setProgress(newProgress);
        }
    };

    /**
     * 初始化控件
     */
    private void initView() {

        // The progress bar must be found before the page loads, because both clients use it from
        // the first callback.
        mProgressBar = findViewById(R.id.progressbar);//进度条
        back = findViewById(R.id.back_tv);//返回
        back.setOnClickListener(this);//点击事件
        mWebView = findViewById(R.id.webview);//webView
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText(title);

        //JS交互
        mWebView.addJavascriptInterface(this, "android");
        //web页面js方法调用
        mWebView.setWebChromeClient(webChromeClient);

        //设置WebViewClient监听Url拦截
        mWebView.setWebViewClient(webViewClient);
        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //DOM存储
        webSettings.setDomStorageEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置用户可以接受该缩放操作
        webSettings.setBuiltInZoomControls(true);
        //加载对应页面的URL地址
        mWebView.loadUrl("https://" + url);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Goes back and consumes the key only when there is history. Otherwise the default
        // handling runs, which closes the activity on back.
        if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after destroy so the activity no longer refers to the dead view.
        mWebView.destroy();
        mWebView = null;
    }

    @Override
    public void onClick(View v) {
        //判断点击对象的id，进行操作
        switch (v.getId()) {
            //点击事件
            case R.id.back_tv:
                finish();
                break;

        }

    }


    @JavascriptInterface
    public void getClient(String s) {
        //web页获取的js参数s
    }
}
