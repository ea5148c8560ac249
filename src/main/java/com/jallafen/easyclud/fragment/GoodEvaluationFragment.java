/*
 * Builds a fixed evaluation screen. onCreate keeps an inflater from the host activity, and
 * onCreateView inflates the container layout and fills it with three copies of the evaluation row
 * layout, with no data bound to them.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallafen.easyclud.R;

public class GoodEvaluationFragment extends Fragment {
	private Unbinder unbinder;
	private View view;
	private LayoutInflater inflater;
	ListView listView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = LayoutInflater.from(getActivity()).inflate(R.layout.in_layout3, null);
		unbinder = ButterKnife.bind(this,view);
		initView(view);
		return view;
	}

	private void initView(View view) {
		LinearLayout content_layout = view.findViewById(R.id.content_layout);
		// The row count is fixed at three. Each row is inflated without a parent and appended to
		// the LinearLayout in order.
		for (int i = 0; i < 3; i++) {
			View contentView = inflater.inflate(R.layout.evaluation_info, null);
			content_layout.addView(contentView);
		}
	}
}
