/*
 * Shows the points record list. onCreate reads the IntegralModel passed in the arguments under
 * "bean", and onCreateView inflates the list layout and hands that model to a RecordAdapter. An
 * empty-state layout is added beside the list and registered as its empty view, so it appears
 * whenever the adapter reports no rows.
 */
package com.jallafen.easyclud.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.RecordAdapter;
import com.jallafen.easyclud.bean.IntegralModel;

/**
 * A simple {@link Fragment} subclass for 积分获取记录界面
 */
public class GetRecordFragment extends Fragment {

    private Unbinder unbinder;
    private View view;
    ListView listView;
    private RecordAdapter adapter;
    private IntegralModel integralModel ;

    public GetRecordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding a serializable IntegralModel under "bean". onCreateView
        // depends on this field being set first.
        integralModel = (IntegralModel) getArguments().getSerializable("bean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = LayoutInflater.from(getActivity()).inflate(R.layout.in_layout2, null);
        initView(view);
        return view;
    }


    private void initView(View view) {
        listView = view.findViewById(R.id.content_layout);
        adapter = new RecordAdapter(getActivity(), integralModel);
        listView.setAdapter(adapter);

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.nodata_layout, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup)listView.getParent()).addView(v);
        // setEmptyView only switches visibility between the list and this view, which is why the
        // view was first added to the list's parent.
        listView.setEmptyView(v);
    }

}
