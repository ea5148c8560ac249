/*
 * Hosts a two-tab pager for the black list and the red list. onCreate inflates the layout and
 * binds the tab layout, pager and back handler with ButterKnife. initView then gives the pager a
 * RedBlackNameAdapter built from the titles and links the tabs to it.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.RedBlackNameAdapter;
import com.jallafen.easyclud.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RedBlackNameActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager vpCollection;
    private LayoutInflater inflater;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_black_name);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();

    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    // 初始化View
    private void initView() {
        //定义TabLayout的标题
        List<String> titles = new ArrayList<>();
        // List order decides tab order, so the black list is the first tab and the page shown on
        // start.
        titles.add("黑名单");
        titles.add("红名单");
        vpCollection.setAdapter(new RedBlackNameAdapter(getSupportFragmentManager(), titles));
        // A limit of 2 is at least the number of pages, so neither tab's fragment is torn down
        // when switching between them.
        vpCollection.setOffscreenPageLimit(2);
        vpCollection.setCurrentItem(0);//初始化显示第一个页面
        // Tabs are created from the adapter's pages, so this has to run after setAdapter.
        tabLayout.setupWithViewPager(vpCollection);
    }

}
