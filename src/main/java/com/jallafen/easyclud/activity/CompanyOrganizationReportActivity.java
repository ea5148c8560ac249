/*
 * Shows an organization report screen wired by hand with findViewById. initView routes back_tv and
 * objection_btn to onClick and makes the status and navigation bars translucent. The objection
 * button opens ObjectionApplicationActivity with the int extras type and applicantId.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.util.NavigationBarUtil;

public class CompanyOrganizationReportActivity extends BaseActivity implements View.OnClickListener {
    private TextView back;
    private Button objection_btn;

    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_organization_report);
        initView();
    }

    private void initView(){
        back = findViewById(R.id.back_tv);
        back.setOnClickListener(this);
        objection_btn = findViewById(R.id.objection_btn);
        objection_btn.setOnClickListener(this);
        // assistActivity gets the content root before the translucent flags are added. With
        // FLAG_TRANSLUCENT_NAVIGATION the layout can extend under the navigation bar.
        NavigationBarUtil.assistActivity(findViewById(android.R.id.content));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_tv:
                finish();
                break;
            case R.id.objection_btn:
                Intent intent = new Intent();
                intent.setClass(this,ObjectionApplicationActivity.class);
                // Both extras are the constant 2 stored as ints, so a reader has to use
                // getIntExtra to get them back.
                intent.putExtra("type",2);
                intent.putExtra("applicantId",2);
                startActivity(intent);
                break;
        }
    }
}
