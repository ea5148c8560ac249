/*
 * Short toasts on the application context, shown on the main thread from any thread.
 */
package com.jallafen.easyclud.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Bound to the main looper once, when the class loads, so a post from any thread runs on the
     * main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showShortToast(final String message) {
        // Loopers are compared, not threads. On the main looper the toast is shown at once;
        // anywhere else the same call is posted to MAIN_HANDLER and shown later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(com.blankj.utilcode.util.Utils.getApp(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
