/*
 * Shows two tabbed pages, labelled 授权 and 被授权, in a ViewPager whose fragments come from
 * AuthorizeListAdapter, with the tab strip kept in step with the pager; back_tv closes the screen.
 * Views are bound before initView runs, so tabLayout and vpCollection are set when it uses them.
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
import com.jallafen.easyclud.adapter.AuthorizeListAdapter;
import com.jallafen.easyclud.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现类：授权列表
 */
public class AuthorizeListActivity extends BaseActivity  {

    private LayoutInflater inflater;

    private ArrayList<Fragment> fragmentList;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager vpCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_list);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        List<String> mTitleList = new ArrayList<String>();//页卡标题集合
        mTitleList.add("授权");
        mTitleList.add("被授权");
        vpCollection.setAdapter(new AuthorizeListAdapter(getSupportFragmentManager(),mTitleList));
        // A limit of 2 with only two pages keeps both pages' fragments alive while switching tabs.
        vpCollection.setOffscreenPageLimit(2);
        vpCollection.setCurrentItem(0);
        // Runs after setAdapter so the tabs are built from the adapter already in place.
        tabLayout.setupWithViewPager(vpCollection);
    }

    @OnClick(R.id.back_tv)
    public void backJump(View v) {
        finish();
    }

}
