/*
 * Feeds a view pager whose page count and tab titles come from a title list, where positions 0 to
 * 2 each get a new GovernmentInformationFragment built without arguments. Any position past 2
 * returns null from getItem, so pages only render while the title list has at most three entries.
 */
package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.fragment.GovernmentInformationFragment;

import java.util.List;

public class ClubArticleAdapter extends FragmentPagerAdapter {
	private List<String> list;


	public ClubArticleAdapter(FragmentManager fm, List<String> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = new GovernmentInformationFragment();
				break;
			case 1:
				fragment = new GovernmentInformationFragment();
				break;
			case 2:
				fragment = new GovernmentInformationFragment();
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position);
	}
}
