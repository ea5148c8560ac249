/*
 * Shows a report screen: the back view closes it, and the objection button opens
 * ObjectionApplicationActivity. onCreate inflates the layout, then initView finds both views and
 * sets the window flags, and initListener registers this activity as their click listener. The
 * order matters because listeners can only be attached once the views have been found.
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

public class PersonalReportActivity extends BaseActivity implements View.OnClickListener {
    private TextView back_tv;
    private Button objection_btn; //申请异议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_report);
        initView();
        initListener();

    }

    private void initView() {

        objection_btn = findViewById(R.id.objection_btn);
        back_tv = findViewById(R.id.back_tv);
        // The content root is handed to NavigationBarUtil.assistActivity, and the two flags that
        // follow make the status and navigation bars translucent so content draws behind them.
        NavigationBarUtil.assistActivity(findViewById(android.R.id.content));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

    }

    private void initListener() {
        objection_btn.setOnClickListener(this);
        back_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;

            case R.id.objection_btn:
                Intent intent = new Intent();

                intent.setClass(this,ObjectionApplicationActivity.class);
                // Both extras are put as ints, so the receiving screen must read them as ints;
                // reading them as strings would return null.
                intent.putExtra("type",1);
                intent.putExtra("applicantId",22);
                startActivity(intent);
                break;
        }
    }


}
