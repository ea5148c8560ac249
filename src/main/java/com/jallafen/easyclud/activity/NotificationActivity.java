/*
 * Shows notifications in a ListView backed by NotificationAdapter, with a no-data layout that
 * appears whenever the adapter has no items. initView creates the adapter, adds the no-data view
 * next to the list and registers it as the list's empty view, and then attaches the adapter.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.NotificationAdapter;
import com.jallafen.easyclud.base.BaseActivity;

public class NotificationActivity extends BaseActivity {
    //通知


    @BindView(R.id.content_layout)
    ListView contentLayout;
    private LayoutInflater inflater;
    private NotificationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.back_tv})
    public void backJump(View view) {
        finish();
    }

    private void initView() {

        adapter = new NotificationAdapter(this);

        // setEmptyView only toggles visibility, so the no-data view must be added to the
        // ListView's parent by hand.
        View noDataLayout = inflater.inflate(R.layout.nodata_layout, null);
        // Sized to fill the parent in both directions, so the empty message covers the list's
        // area.
        noDataLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup) contentLayout.getParent()).addView(noDataLayout);
        contentLayout.setEmptyView(noDataLayout);


        contentLayout.setAdapter(adapter);


    }
}
