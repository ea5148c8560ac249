/*
 * Shows the claim-company layout; its one behavior is that a back_tv click, wired through
 * ClaimCompanyActivity_ViewBinding, finishes the activity.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class ClaimCompanyActivity extends BaseActivity {
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_company);
        inflater = LayoutInflater.from(this);
        // Binding comes after setContentView so that back_tv already exists in the view tree it
        // searches.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }
}
