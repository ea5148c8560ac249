/*
 * Shows three tabbed pages from BusinessValuationAdapter under fixed labels with counts, keeps the
 * tab strip in step with the pager, and opens WriteValuationActivity from write_valuation_tv;
 * back_tv closes the screen. initView runs after ButterKnife.bind, so tabLayout and vpCollection
 * are already set.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.BusinessValuationAdapter;
import com.jallafen.easyclud.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现类：企业评价
 */
public class BusinessValuationActivity extends BaseActivity  {

    private LayoutInflater inflater;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager vpCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_valuation);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        List<String> mTitleList = new ArrayList<String>();//页卡标题集合
        mTitleList.add("全部(999+)");
        mTitleList.add("好评(999+)");
        mTitleList.add("差评(56)");
        vpCollection.setAdapter(new BusinessValuationAdapter(getSupportFragmentManager(),mTitleList));
        // With three pages, a limit of 3 keeps every page's fragment alive whichever tab is shown.
        vpCollection.setOffscreenPageLimit(3);
        vpCollection.setCurrentItem(0);
        tabLayout.setupWithViewPager(vpCollection);
    }

    @OnClick(R.id.back_tv)
    public void backJump(View v) {
        finish();
    }

    @OnClick(R.id.write_valuation_tv)
    public void writeValuationJump(View v) {
        Intent intent = new Intent(BusinessValuationActivity.this, WriteValuationActivity.class);
        // Starts the writing screen on top without finishing this one, so going back returns to
        // these tabs.
        startActivity(intent);
    }

}
