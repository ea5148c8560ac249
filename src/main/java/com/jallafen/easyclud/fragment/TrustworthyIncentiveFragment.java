/*
 * Shows three item_raining_sign_up rows inside the content_layout of in_layout3; no data is put
 * into the rows. onCreate saves an inflater created from the activity, and initView uses that
 * saved inflater. This works because onCreate always runs before onCreateView in the fragment
 * lifecycle.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallafen.easyclud.R;

public class TrustworthyIncentiveFragment extends Fragment {
    private View view;
    private LayoutInflater inflater;
    ListView listView;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.in_layout3, null);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.content_layout);
        for (int i = 0; i < 3; i++) {
            // Each row is inflated with no parent, so the layout_ attributes on the row's root are
            // dropped, and addView gives it the LinearLayout's default layout params.
            linearLayout.addView(inflater.inflate(R.layout.item_raining_sign_up, null));
        }

    }
}
