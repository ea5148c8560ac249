/*
 * Shows the activity_authentication_application layout and finishes the screen when back_tv is
 * clicked; ButterKnife.bind routes that click to backJump.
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
 * 实现层：授权申请
 */
public class AuthorizationApplicationActivity extends BaseActivity  {

    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_application);
        inflater = LayoutInflater.from(this);
        // Binding must come after setContentView, because back_tv is looked up in the content set
        // there.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }

    @OnClick(R.id.back_tv)
    public void backJump(View v) {
        finish();
    }

}
