/*
 * Takes the titles from the list passed in, and each page is a new TrainingSignUpFragment. Both
 * pages use the same fragment type and differ only in their title.
 */
package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.fragment.TrainingSignUpFragment;

import java.util.List;

/**
 * Two pages (培训报名, 培训通知), each a TrainingSignUpFragment.
 */
public class TechnicalTrainingAdapter extends FragmentPagerAdapter {
	private List<String> list;


	public TechnicalTrainingAdapter(FragmentManager fm, List<String> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		return new TrainingSignUpFragment();
	}

	@Override
	public int getCount() {
		// The list's size alone sets the page count; nothing here fixes it at two.
		return list.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position);
	}
}
