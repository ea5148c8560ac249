/*
 * Club service screen built around a ListView that shows a nodata_layout view while it has no
 * items. No adapter is set here, so the empty view is what appears. back_tv closes the screen.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class ClubServiceActivity extends BaseActivity {
    private ListView listview;

    private LayoutInflater inflater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_service);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
         finish();
    }

    private void initView() {
        listview=findViewById(R.id.listview);
        // Inflated without a parent, so match_parent params are set by hand before it is added.
        View emptyView = inflater.inflate(R.layout.nodata_layout, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) listview.getParent()).addView(emptyView);
        // setEmptyView only toggles visibility, so the view has to be in the hierarchy already,
        // added to the ListView's parent in the line above. The ListView then shows either itself
        // or this view, depending on whether its adapter is null or empty.
        listview.setEmptyView(emptyView);
    }
}
