/*
 * Screen for credit report search results. It fills a container with three copies of the club_info
 * item and lets the person and company entries open their report screens. The item count is fixed
 * in initView() and nothing is loaded from a data source.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

/**
 * 信用报告搜索结果
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.person_layout)
    LinearLayout personLayout;
    @BindView(R.id.company_layout)
    RelativeLayout companyLayout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Always adds exactly three items. Because they are inflated with a null parent, layout
        // parameters set on the item's root are dropped and the container's defaults apply.
        for (int i=0;i<3;i++){
            View view = inflater.inflate(R.layout.club_info, null);
            content_layout.addView(view);
        }
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    /**
     * One handler serves both entries and branches on the clicked id. Company opens
     * CompanyOrganizationReportActivity and person opens PersonalReportActivity, both without
     * extras.
     */
    @OnClick({R.id.company_layout, R.id.person_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_layout:
                Intent intent = new Intent();
                intent.setClass(SearchResultActivity.this, CompanyOrganizationReportActivity.class);
                startActivity(intent);
                break;
            case R.id.person_layout:
                Intent intent2 = new Intent();
                intent2.setClass(SearchResultActivity.this, PersonalReportActivity.class);
                startActivity(intent2);
                break;
        }
    }

}
