/*
 * Takes the titles from the list passed in, and each page is a new RedNameFragment. Both pages use
 * the same fragment type and differ only in their title.
 */
package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.fragment.RedNameFragment;

import java.util.List;

/**
 * Two pages (黑名单, 红名单), each a RedNameFragment.
 */
public class RedBlackNameAdapter extends FragmentPagerAdapter {
	private List<String> list;


	public RedBlackNameAdapter(FragmentManager fm, List<String> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		// A new instance on each call; FragmentPagerAdapter asks for it only when that page's
		// fragment does not exist yet.
		return new RedNameFragment();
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
