/*
 * Base fragment: inflates the layout named by getContentViewId into mRootView, then lets the
 * subclass find its views in initAllMembersView.
 */
package com.jallafen.easyclud.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    protected View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getContentViewId(), container, false);
        initAllMembersView(savedInstanceState);
        return mRootView;
    }

    /**
     * 初始化控件
     */
    protected abstract void initAllMembersView(Bundle savedInstanceState);

    /**
     * 布局资源 id
     */
    public abstract int getContentViewId();

    /**
     * 刷新，子类按需重写
     */
    public void refresh() {
    }
}
