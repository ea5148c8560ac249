/*
 * A button for sending verification codes: go() disables it and counts down 60 seconds on its
 * text, then restores the text and enables it. reset() stops the display and restores the button;
 * the end time is kept, so onResume() carries on with the seconds still left after returning.
 */
package com.jallafen.easyclud.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

public class CountdownButton extends Button {
    //倒计时秒数
    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    //按钮原来的文字
    private CharSequence originalText;
    //倒计时结束的时间点（elapsedRealtime），0 表示没有倒计时
    private long endTime;

    //每秒刷新一次剩余秒数
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = (endTime - SystemClock.elapsedRealtime() + 999) / 1000;
            if (left <= 0) {
                endTime = 0;
                restore();
                return;
            }
            setEnabled(false);
            setText(left + "秒");
            handler.postDelayed(this, 1000);
        }
    };

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始倒计时
     */
    public void go() {
        handler.removeCallbacks(tick);
        if (originalText == null) {
            originalText = getText();
        }
        endTime = SystemClock.elapsedRealtime() + SECONDS * 1000L;
        tick.run();
    }

    /**
     * 停止显示倒计时，恢复原文字并可点击
     */
    public void reset() {
        handler.removeCallbacks(tick);
        restore();
    }

    /**
     * 页面回到前台时，倒计时未结束则继续
     */
    public void onResume() {
        if (endTime > SystemClock.elapsedRealtime()) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }

    private void restore() {
        if (originalText != null) {
            setText(originalText);
        }
        setEnabled(true);
    }
}
