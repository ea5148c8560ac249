/*
 * A small dialog showing one line of text: the loading text while a request runs, then the
 * success or error text, which stays for about a second before the dialog closes itself.
 * Dialog.dismiss already posts to the dialog's (main) thread when called from a worker thread.
 */
package com.jallafen.easyclud.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    //结果文字显示的时长（毫秒）
    private static final long RESULT_SHOW_TIME = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView messageTv;
    private String successText = "操作成功";
    private String errorText = "操作失败";

    //自动关闭
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            Activity owner = getOwnerActivity();
            // 页面已销毁时窗口已被移除，不再关闭
            if (owner != null && owner.isDestroyed()) {
                return;
            }
            dismiss();
        }
    };

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageTv = new TextView(context);
        int padding = StringUtil.dip2px(context, 20);
        messageTv.setPadding(padding, padding, padding, padding);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setText("加载中···");
        setContentView(messageTv);
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingText(final String text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                messageTv.setText(text);
            }
        });
    }

    public void setSuccessText(String text) {
        successText = text;
    }

    public void setErrorText(String text) {
        errorText = text;
    }

    /**
     * 显示成功文字，约1秒后关闭
     */
    public void success() {
        showResult(successText);
    }

    /**
     * 显示失败文字，约1秒后关闭
     */
    public void error() {
        showResult(errorText);
    }

    private void showResult(final String text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                messageTv.setText(text);
                mainHandler.removeCallbacks(autoDismiss);
                mainHandler.postDelayed(autoDismiss, RESULT_SHOW_TIME);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
