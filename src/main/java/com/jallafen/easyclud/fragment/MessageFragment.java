/*
 * Shows a three-tab pager. onCreateView inflates the layout and binds tabLayout and vpCollection
 * through MessageFragment_ViewBinding. initView then gives the pager a MessageAdapter with three
 * titles and links the tabs to it. onDestroyView releases the binding.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {
    private LayoutInflater inflater;
    private View view;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager vpCollection;

    private ArrayList<Fragment> fragmentList;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.message_fragment, container, false);
        // The bound fields must be set before initView uses them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        List<String> titles = new ArrayList<>();
        titles.add("对话");
        titles.add("会友");
        titles.add("协会");
        vpCollection.setAdapter(new MessageAdapter(getFragmentManager(), titles));
        // A limit of 3 keeps every page within three positions of the current one, which covers
        // all three titled tabs.
        vpCollection.setOffscreenPageLimit(3);
        vpCollection.setCurrentItem(0);
        // Linking the tabs takes their labels from the adapter, so it comes after setAdapter.
        tabLayout.setupWithViewPager(vpCollection);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The binding throws if unbind is called twice.
        unbinder.unbind();
    }
}
