/*
 * This screen closes the club application flow and is opened after a successful submit; both
 * save_btn and back_tv simply finish the activity.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class ApplicationClubActivity4 extends BaseActivity {

    private LayoutInflater inflater;

    @BindView(R.id.save_btn)
    Button save_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_club4);
        inflater = LayoutInflater.from(this);
        // Binding must come after setContentView so save_btn can be found before its listener is
        // set.
        ButterKnife.bind(this);
        initView();

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view){
        finish();
    }

    private void initView() {

    }
}
