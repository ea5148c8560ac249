/*
 * Shows a two-tab screen in which a ViewPager, fed by TechnicalTrainingAdapter, is mirrored by a
 * TabLayout, with a back control that closes the activity. onCreate sets the layout before
 * ButterKnife fills the annotated view fields, and only then does initView use them, so that order
 * must hold. setIndicator is a separate helper that reaches the TabLayout's internal tab container
 * through reflection. It then gives every tab equal width and the same dp margins.
 */
package com.jallafen.easyclud.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.TechnicalTrainingAdapter;
import com.jallafen.easyclud.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TechnicalTrainingActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager vpCollection;
    private ArrayList<Fragment> fragmentList;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_training);
        inflater = LayoutInflater.from(this);
        // Binding must come after setContentView because the fields are looked up in the inflated
        // layout, and initView reads them straight away.
        ButterKnife.bind(this);
        initView();
    }


    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        // Tab titles in page order: training registration, then training notice. The adapter
        // receives them with the fragment manager, and index 0 is the first page shown.
        List<String> tabs = new ArrayList<>();
        tabs.add("培训报名");
        tabs.add("培训通知");
        vpCollection.setAdapter(new TechnicalTrainingAdapter(getSupportFragmentManager(),tabs));
        // Keeps up to nine pages on each side of the current one alive, so with two tabs neither
        // page is destroyed when the user switches.
        vpCollection.setOffscreenPageLimit(9);
        vpCollection.setCurrentItem(0);
        // Called after the adapter is set so the TabLayout creates one tab per adapter page and
        // stays in step with both swipes and tab taps.
        tabLayout.setupWithViewPager(vpCollection);
    }


    /**
     * 利用反射获取tab的父容器slidingTabIndicator，所有的tab都放在这里
     * <p>
     * 给每个tab设置等宽布局及左右边距(dp)
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the private "slidingTabIndicator" field of the support TabLayout 28, which holds one child view
        // per tab.
        Class<?> tabLayoutClass = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // dp are converted to pixels with the system display metrics, and the cast truncates: 10dp
        // at density 2.75 gives 27.5, stored as 27.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clears the tab's own padding so that only the margins set below space the tabs
            // apart.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes each tab take an equal share of the container's width.
            // With two tabs, each gets half, less its own margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
