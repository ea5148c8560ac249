/*
 * Shows two tabbed pages of credit cases, one for trust-keeping incentive cases and one for
 * dishonesty penalty cases. The pages sit in a ViewPager linked to a TabLayout. initView() builds
 * the title list, hands it to RewardsPunishmentsAdapter and ties the tabs to the pager.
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
import com.jallafen.easyclud.adapter.RewardsPunishmentsAdapter;
import com.jallafen.easyclud.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖惩切换页面
 */
public class RewardsPunishmentsActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager vpCollection;
    private LayoutInflater inflater;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_list);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        List<String> adapterList = new ArrayList<>();
        adapterList.add("守信激励案例");
        adapterList.add("失信惩戒案例");
        vpCollection.setAdapter(new RewardsPunishmentsAdapter(getSupportFragmentManager(), adapterList));
        // With only two pages, a limit of 2 keeps both pages alive once created, so switching tabs
        // does not rebuild them.
        vpCollection.setOffscreenPageLimit(2);
        vpCollection.setCurrentItem(0);
        // This runs after the adapter is set, so the tabs are created from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(vpCollection);
    }
}
