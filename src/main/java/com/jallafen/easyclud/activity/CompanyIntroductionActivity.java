/*
 * Shows the company introduction layout with ButterKnife binding, whose only hook is back_tv
 * closing the screen through backJump.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class CompanyIntroductionActivity extends BaseActivity {
    private LayoutInflater inflater;
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_introduction);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }
    /**
     * Called from the generated binding's debounced listener; finishing returns to the screen that
     * started this one.
     */
    @OnClick(R.id.back_tv)
    public void backJump(View view){
        finish();
    }

    private void initView(){
   }
}
