/*
 * Maps page positions to the three message fragments; the page count and titles come from the list
 * passed in.
 */
package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.fragment.FriendFragment;
import com.jallafen.easyclud.fragment.GroupFragment;
import com.jallafen.easyclud.fragment.RecentFragment;

import java.util.List;

/**
 * Three pages of the message tab: 对话 is RecentFragment, 会友 is FriendFragment, 协会 is
 * GroupFragment.
 */
public class MessageAdapter extends FragmentPagerAdapter {
	private List<String> list;


	public MessageAdapter(FragmentManager fm, List<String> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		// Any position outside 0 to 2 returns null, so the title list must not have more than
		// three entries.
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = new RecentFragment();
				break;
			case 1:
				fragment = new FriendFragment();
				break;
			case 2:
				fragment = new GroupFragment();
				break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// The list's size sets the page count, and it must agree with the cases in getItem.
		return list.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return list.get(position);
	}
}
