/*
 * Shows the vote layout with a back control that finishes the activity. initView adds nothing, so
 * the screen is exactly what the layout defines.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class VoteActivity extends BaseActivity {

    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        inflater = LayoutInflater.from(this);
        // Bound after setContentView so the back click handler finds its view.
        ButterKnife.bind(this);
        initView();
    }


    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
    }
}
