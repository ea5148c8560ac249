/*
 * Shows the club payment layout; the only behavior is closing the screen when back_tv is tapped.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class ClubPaymentActivity extends BaseActivity {

    private LayoutInflater inflater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_payment);
        inflater = LayoutInflater.from(this);
        // Must follow setContentView so back_tv exists when its click listener is attached.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
         finish();
    }

    private void initView() {

    }
}
