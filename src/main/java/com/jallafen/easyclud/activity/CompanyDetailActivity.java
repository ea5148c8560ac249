/*
 * Company detail menu screen. Click bindings on its rows and button open
 * CompanyOrganizationReportActivity, BusinessValuationActivity or CompanyStyleActivity, and
 * back_tv finishes the screen. initView hands the root content view to
 * NavigationBarUtil.assistActivity and makes the system bars translucent.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.util.NavigationBarUtil;

public class CompanyDetailActivity extends BaseActivity {

    private LayoutInflater inflater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        inflater = LayoutInflater.from(this);
        // Must follow setContentView so every clickable row exists when its listener is attached.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
         finish();
    }

    @OnClick(R.id.product_service_rl)
    public void productServiceJump(View view) {
        //产品服务

    }

    @OnClick(R.id.honor_rl)
    public void honorJump(View view) {
        //荣誉背景

    }

    @OnClick(R.id.cooperative_company_rl)
    public void cooperativeCompanyJump(View view) {
        //合作公司
    }

    /**
     * Opens the report screen on top of this one; this activity stays on the back stack.
     */
    @OnClick(R.id.watch_report_btn)
    public void watchReportJump(View view) {
        //观看报告
        startActivity(new Intent(this,CompanyOrganizationReportActivity.class));
    }


    @OnClick(R.id.business_valuation_rl)
    public void businessValuationJump(View view) {
        //企业估值
        startActivity(new Intent(this,BusinessValuationActivity.class));
    }

    @OnClick(R.id.company_style_rl)
    public void companyStyleJump(View view) {
        //企业风格
        startActivity(new Intent(this,CompanyStyleActivity.class));
    }

    private void initView() {
        NavigationBarUtil.assistActivity(findViewById(android.R.id.content));

        // Translucent status and navigation bars let the layout draw behind the system bars;
        // addFlags keeps any flags already set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

}
