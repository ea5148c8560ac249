package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.bean.ArticleListModel;
import com.jallafen.easyclud.bean.GetCategoryModel;
import com.jallafen.easyclud.fragment.GovernmentInformationFragment;

import java.util.List;

/**
 * Pager that shows one tab per category. The titles come from list, and every page is a fresh
 * GovernmentInformationFragment.
 */
public class GovernmentInformationAdapter extends FragmentPagerAdapter {

    private ArticleListModel articleListModels;
    private List<GetCategoryModel> list;

    public GovernmentInformationAdapter(FragmentManager fm, List<GetCategoryModel> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // No position or category is passed in, so every page gets an identical fragment.
        return new GovernmentInformationFragment();
    }

    @Override
    public int getCount() {
        // list must be non-null here, because the constructor stores it without a check.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
