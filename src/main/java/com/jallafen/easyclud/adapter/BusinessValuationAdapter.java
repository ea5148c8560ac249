/*
 * Takes the page count and the titles from the list passed in, while every page is a new
 * GoodEvaluationFragment. The pages differ only in their title.
 */
package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.fragment.GoodEvaluationFragment;

import java.util.List;

/**
 * Three pages (全部, 好评, 差评), each a GoodEvaluationFragment.
 */
public class BusinessValuationAdapter extends FragmentPagerAdapter {
	private List<String> list;


	public BusinessValuationAdapter(FragmentManager fm, List<String> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		return new GoodEvaluationFragment();
	}

	@Override
	public int getCount() {
		// A list longer or shorter than three changes the number of pages without any change here.
		return list.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position);
	}
}
