/*
 * Builds its page in code. onCreateView inflates in_layout3, then initView appends three
 * item_authorize rows to content_layout. The row count is fixed, and no data fills the rows.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallafen.easyclud.R;

/**
 * 授权: shows three item_authorize rows inside in_layout3's content_layout.
 */
public class AuthorizeFragment extends Fragment {
    private View view;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept in a field because initView inflates the rows with it; it is built
        // from the activity rather than taken from the parameter.
        this.inflater = LayoutInflater.from(getActivity());
        // Inflated with a null parent, so in_layout3's root layout params are dropped and the
        // container supplies its own.
        view = this.inflater.inflate(R.layout.in_layout3, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.content_layout);
        for (int i = 0; i < 3; i++) {
            linearLayout.addView(inflater.inflate(R.layout.item_authorize, null));
        }
    }
}
