/*
 * Shows a second claim-company layout, activity_claim_company2, with the same single behavior: a
 * back_tv click delivered through ClaimCompanyActivity2_ViewBinding finishes the activity.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class ClaimCompanyActivity2 extends BaseActivity {
    private LayoutInflater inflater;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_company2);
        inflater = LayoutInflater.from(this);
        // Must run after setContentView, since the binding looks up back_tv in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
    }

    @OnClick(R.id.back_tv)
    public void backJump(final View view){
        finish();
    }
}
