/*
 * Laws-and-regulations screen whose content is five copies of the club_info layout stacked into
 * content_layout, with a back button that closes it. onCreate must create the inflater and bind
 * the views before initView runs, since initView uses both.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class LawsRegulationsActivity extends BaseActivity {
    //ui
    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    //utils
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laws_regulalations);
        inflater = LayoutInflater.from(LawsRegulationsActivity.this);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            default:
                break;
        }
    }

    private void initView() {
        for (int i = 0; i < 5; i++) {
            // Inflated with a null root, so the root layout params in club_info are ignored and
            // addView assigns LinearLayout's default params instead.
            View view = inflater.inflate(R.layout.club_info, null);
            content_layout.addView(view);
        }
    }
}
