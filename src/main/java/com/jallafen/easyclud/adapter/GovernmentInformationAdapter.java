package com.jallafen.easyclud.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.bean.ArticleListModel;
import com.jallafen.easyclud.bean.GetCategoryModel;
import com.jallafen.easyclud.fragment.GovernmentInformationFragment;

import java.util.List;

/**
 * Pager that shows one tab per category. The titles come from list, and every page is a fresh
 * GovernmentInformationFragment given its category id.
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
        // Each page lists the articles of its own category.
        GovernmentInformationFragment fragment = new GovernmentInformationFragment();
        Bundle args = new Bundle();
        args.putInt("categoryId", list.get(position).getId());
        fragment.setArguments(args);
        return fragment;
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
