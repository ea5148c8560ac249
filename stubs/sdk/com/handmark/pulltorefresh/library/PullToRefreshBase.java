/* Stand-in for the PullToRefresh library's PullToRefreshBase: a LinearLayout around the refreshable view; a vertical pull at its top or bottom calls the listener. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Only PULL_FROM_START exists in this stub, while the library's Mode also offers values such
     * as PULL_FROM_END and BOTH.
     */
    public enum Mode {
        PULL_FROM_START
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * What getLoadingLayoutProxy gives: the picture shown above the view while a pull-down refresh runs.
     */
    public final class LoadingLayoutProxy {
        private LoadingLayoutProxy() {
        }

        public void setLoadingDrawable(Drawable drawable) {
            header.setImageDrawable(drawable);
        }
    }

    private final ImageView header;
    private final T refreshableView;
    private final int touchSlop;
    /** null: both pulls refresh. */
    private Mode mode;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ImageView(context);
        header.setVisibility(GONE);
        LayoutParams headerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headerParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(header, headerParams);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final LoadingLayoutProxy getLoadingLayoutProxy() {
        return new LoadingLayoutProxy();
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pullOf(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int pull = pullOf(event.getY() - downY);
                if (pull != 0 && listener != null) {
                    refreshing = true;
                    if (pull > 0) {
                        header.setVisibility(VISIBLE);
                        listener.onPullDownToRefresh(this);
                    } else {
                        listener.onPullUpToRefresh(this);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 1 for a pull down at the top, -1 for a pull up at the bottom, 0 otherwise.
     */
    private int pullOf(float dy) {
        if (refreshing || Math.abs(dy) <= touchSlop) {
            return 0;
        }
        if (dy > 0 && !refreshableView.canScrollVertically(-1)) {
            return 1;
        }
        // A pull up refreshes here only while no mode has been set; in the library an unset mode
        // defaults to PULL_FROM_START, which allows only a pull down.
        if (dy < 0 && mode == null && !refreshableView.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
