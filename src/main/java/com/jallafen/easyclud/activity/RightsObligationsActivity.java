/*
 * Rights-and-obligations screen that only shows its layout and closes on the back label.
 * initView() sets nothing up, so all content comes from the layout itself.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

/**
 * 权利义务
 */
public class RightsObligationsActivity extends BaseActivity {

    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights_obligations);
        inflater = LayoutInflater.from(this);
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
