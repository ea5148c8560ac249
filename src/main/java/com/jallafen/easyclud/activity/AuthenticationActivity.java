/*
 * Shows the activity_authentication layout and finishes the screen when back_tv is clicked;
 * ButterKnife.bind attaches that click to backJump.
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
 * 实现层：认证页面
 */
public class AuthenticationActivity extends BaseActivity  {

    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        inflater = LayoutInflater.from(this);
        // Must follow setContentView, since the binding looks up back_tv in the content that call
        // set.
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
