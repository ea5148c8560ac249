/*
 * Shows the club notice layout, inflates item_club_notice rows into the bound content_layout, and
 * closes when back_tv is tapped.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class ClubNoticeActivity extends BaseActivity {
    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    private LayoutInflater inflater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_notice);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
         finish();
    }

    private void initView() {

        // The loop runs once, adding a single row; raising the bound adds more copies of the same
        // layout.
        for (int i=0;i<1;i++){
            // A null root with attachToRoot false returns the inflated view itself, ready for
            // addView.
            View view = inflater.inflate(R.layout.item_club_notice, null,false);
            content_layout.addView(view);
        }
    }
}
