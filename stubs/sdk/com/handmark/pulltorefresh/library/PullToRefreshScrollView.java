/* Stand-in for the PullToRefresh library's PullToRefreshScrollView: a pull-to-refresh wrapper around a ScrollView that takes its XML children. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context);
    }

    /**
     * The children written in XML go into the ScrollView (in a vertical LinearLayout when there are several).
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ScrollView scrollView = getRefreshableView();
        List<View> children = new ArrayList<>();
        // The first two children are the refresh picture and the ScrollView itself.
        for (int i = 2; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        if (children.isEmpty()) {
            return;
        }
        ViewGroup target = scrollView;
        if (children.size() > 1) {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(VERTICAL);
            scrollView.addView(box, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            target = box;
        }
        for (View child : children) {
            removeView(child);
            target.addView(child);
        }
    }
}
