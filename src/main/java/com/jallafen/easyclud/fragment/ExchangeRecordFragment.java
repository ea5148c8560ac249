/*
 * Lists exchange records. onCreate reads an IntegralModel from the arguments, onCreateView
 * inflates in_layout2, and initView gives the model to an ExRecordAdapter and sets a no-data view
 * as the list's empty view. onCreate must run first, because initView uses the model it stores.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.ExRecordAdapter;
import com.jallafen.easyclud.bean.IntegralModel;

/**
 * A simple {@link Fragment} subclass for 积分兑换记录界面
 */
public class ExchangeRecordFragment extends Fragment {

    private View view;
    ListView listView;
    private ExRecordAdapter adapter;
    private IntegralModel integralModel;

    public ExchangeRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ExchangeAdapter puts the IntegralModel under "bean" with putParcelable.
        integralModel = getArguments().getParcelable("bean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.in_layout2, null);
        initView(view);
        return view;
    }


    private void initView(View view) {
        // content_layout must be a ListView in in_layout2, or this assignment fails with a
        // ClassCastException.
        listView = view.findViewById(R.id.content_layout);
        adapter = new ExRecordAdapter(getActivity(), integralModel);
        listView.setAdapter(adapter);

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.nodata_layout, null);
        // MATCH_PARENT in both directions lets the no-data view fill the space the list would
        // take.
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup)listView.getParent()).addView(v);
        // setEmptyView only toggles visibility, which is why the view was added to the list's
        // parent just above; a view outside the hierarchy would never appear.
        listView.setEmptyView(v);
    }

}
