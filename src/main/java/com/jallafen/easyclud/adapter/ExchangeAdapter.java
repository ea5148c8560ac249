/*
 * Feeds a view pager two pages built from one IntegralModel: position 0 is an
 * ExchangeRecordFragment and position 1 is a GetRecordFragment. The page count and titles come
 * from the title list, and any position other than 0 or 1 returns null.
 */
package com.jallafen.easyclud.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jallafen.easyclud.bean.IntegralModel;
import com.jallafen.easyclud.fragment.ExchangeRecordFragment;
import com.jallafen.easyclud.fragment.GetRecordFragment;

import java.util.List;

public class ExchangeAdapter extends FragmentPagerAdapter {
	private List<String> list;
	private IntegralModel model;

	public ExchangeAdapter(FragmentManager fm, List<String> list,IntegralModel model) {
		super(fm);
		this.list = list;
		this.model = model;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
			case 0:
				fragment = new ExchangeRecordFragment();
				Bundle bundle = new Bundle();
				// Both fragments receive the same model under the key "bean" through
				// putParcelable, which requires IntegralModel to be Parcelable.
				bundle.putParcelable("bean", model);
				fragment.setArguments(bundle);
				break;
			case 1:
				fragment = new GetRecordFragment();
				Bundle bundle2 = new Bundle();
				bundle2.putParcelable("bean", model);
				fragment.setArguments(bundle2);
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
