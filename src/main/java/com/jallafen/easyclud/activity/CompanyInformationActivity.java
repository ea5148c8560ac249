/*
 * Shows company information. After the layout is set and bound, five copies of an item row go into
 * content_layout. In each row, one button opens CompanyDetailActivity and the other opens
 * CompanyOrganizationReportActivity. The rl_company view opens ClaimCompanyActivity2. The
 * generated binding class routes back_tv and rl_company clicks to backJump and onClick.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class CompanyInformationActivity extends BaseActivity{
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    private LayoutInflater inflater;
    @BindView(R.id.rl_company)
    TextView rlCompany;
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_information);
        inflater = LayoutInflater.from(this);
        // Must come after setContentView, because the binding searches the window's decor view.
        // initView reads content_layout, which this call assigns, so initView has to follow it.
        ButterKnife.bind(this);
        initView();
    }
    @OnClick(R.id.back_tv)
    public void backJump(View view){
        finish();
    }

    private void initView(){
        // The row count is fixed at 5 and no data is read, so every row is identical. Each row's
        // buttons open the same two screens without extras.
        for(int i = 0;i<5;i++){
            View view=inflater.inflate(R.layout.item_objection_deal_with,null);
            content_layout.addView(view);
            view.findViewById(R.id.introduction_detail_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CompanyInformationActivity.this,CompanyDetailActivity.class);
                    startActivity(intent);
                }
            });
            view.findViewById(R.id.introduction_content_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CompanyInformationActivity.this,CompanyOrganizationReportActivity.class);
                    startActivity(intent);
                }
            });
        }

    }

    @OnClick({R.id.rl_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_company:
                Intent intent = new Intent();
                intent.setClass(this, ClaimCompanyActivity2.class);
                startActivity(intent);
                break;
        }
    }
}
