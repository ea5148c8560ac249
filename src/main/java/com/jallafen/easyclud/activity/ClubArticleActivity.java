/*
 * Shows a tabbed article screen. initView gives the ViewPager a ClubArticleAdapter built from
 * three tab titles and ties the TabLayout to it, so tabs and pages stay in step. The back_tv click
 * finishes the activity. setIndicator reshapes the tab strip by reflection, giving every tab an
 * equal width and the requested side margins.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.ClubArticleAdapter;
import com.jallafen.easyclud.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClubArticleActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager vpCollection;
    private ArrayList<Fragment> fragmentList;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_article);
        inflater = LayoutInflater.from(this);
        // Binding must come before initView, which uses the bound tabLayout and vpCollection.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        List<String> list = new ArrayList<>();
        list.add("协会法规");
        list.add("协会风采");
        list.add("自定义板块1");
        vpCollection.setAdapter(new ClubArticleAdapter(getSupportFragmentManager(), list));
        // Keeps up to nine pages on each side of the current one alive; if the adapter makes one
        // page per title, none of the three pages is torn down once created.
        vpCollection.setOffscreenPageLimit(9);
        vpCollection.setCurrentItem(0);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // page titles.
        tabLayout.setupWithViewPager(vpCollection);
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    /**
     * Reads TabLayout's private field slidingTabIndicator (support library 28) by reflection, so
     * it depends on that internal field name. Each tab gets equal width plus the given side
     * margins.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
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

        // applyDimension converts dp to pixels using the system display metrics, e.g. 10 dp at
        // density 2.0 gives 20 px; the int cast truncates any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share, so three tabs split the strip
            // into thirds before the margins are taken off.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
