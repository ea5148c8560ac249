/*
 * Keeps an activity's content clear of a translucent navigation bar.
 */
package com.jallafen.easyclud.util;

import android.view.View;
import android.view.ViewGroup;

public class NavigationBarUtil {

    /**
     * content 为 android.R.id.content；让其布局根视图按系统栏留出内边距
     */
    public static void assistActivity(View content) {
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            View root = ((ViewGroup) content).getChildAt(0);
            root.setFitsSystemWindows(true);
            root.requestApplyInsets();
        }
    }
}
