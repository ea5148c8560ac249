/*
 * Supplies a view pager with two fragment pages: position 0 is an AuthorizeFragment and position 1
 * is a BeAuthorizedFragment. The page count and tab titles come from the title list. Each call
 * builds a new fragment, and any position other than 0 or 1 returns null, so the pager relies on
 * the title list holding two entries.
 */
package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.fragment.AuthorizeFragment;
import com.jallafen.easyclud.fragment.BeAuthorizedFragment;

import java.util.List;

public class AuthorizeListAdapter extends FragmentPagerAdapter {
	private List<String> list;


	public AuthorizeListAdapter(FragmentManager fm, List<String> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = new AuthorizeFragment();
				break;
			case 1:
				fragment = new BeAuthorizedFragment();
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
