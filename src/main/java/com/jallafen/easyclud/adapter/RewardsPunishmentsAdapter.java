/*
 * Maps page 0 and page 1 to the two case fragments; the page count and titles come from the list
 * passed in.
 */
package com.jallafen.easyclud.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.fragment.PunishmentDishonestyFragment;
import com.jallafen.easyclud.fragment.TrustworthyIncentiveFragment;

import java.util.List;

/**
 * Two pages: 守信激励案例 is TrustworthyIncentiveFragment, 失信惩戒案例 is
 * PunishmentDishonestyFragment.
 */
public class RewardsPunishmentsAdapter extends FragmentPagerAdapter {
	private List<String> list;


	public RewardsPunishmentsAdapter(FragmentManager fm, List<String> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		// Positions other than 0 and 1 return null, so the title list must not have more than two
		// entries.
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = new TrustworthyIncentiveFragment();
				break;
			case 1:
				fragment = new PunishmentDishonestyFragment();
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
