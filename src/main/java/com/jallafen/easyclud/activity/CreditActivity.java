/*
 * Builds a credit menu screen. onCreate sets the layout, and initView caches six views by id.
 * initListener then makes this activity the click listener of each, so every click lands in the
 * switch in onClick.
 */
package com.jallafen.easyclud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

/**
 * Hub screen whose entries open TempSearchActivity, told apart only by the int extra "type";
 * law_tv opens LawsRegulationsActivity.
 */
public class CreditActivity extends BaseActivity implements View.OnClickListener {

    private TextView back_tv;
    private TextView credet_show;
    private TextView black_name;
    private TextView ally_award;
    private TextView law_tv;
    private ImageView search_iv;

    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity);
        initView();
        // Has to follow initView, because it calls setOnClickListener on the fields initView
        // assigns; in the other order each call would hit null.
        initListener();
    }

    private void initView() {
        back_tv = findViewById(R.id.back_tv);
        credet_show = findViewById(R.id.credet_show);
        black_name = findViewById(R.id.black_name);
        ally_award = findViewById(R.id.ally_award);
        law_tv = findViewById(R.id.law_tv);

        search_iv = findViewById(R.id.search_iv);
    }


    private void initListener() {
        back_tv.setOnClickListener(this);
        credet_show.setOnClickListener(this);
        black_name.setOnClickListener(this);
        ally_award.setOnClickListener(this);
        law_tv.setOnClickListener(this);
        search_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each of the six registered ids has a case, so every click that reaches here is handled.
        switch (v.getId()) {
            case R.id.back_tv:
                finish();
                break;
            // Type values by entry: credet_show 1, black_name 2, ally_award 3, search_iv 4. A new
            // entry needs a number not yet in use.
            case R.id.credet_show:
                Intent intent = new Intent();
                intent.setClass(this, TempSearchActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

            case R.id.black_name:
                Intent blackNameIntent = new Intent();
                blackNameIntent.setClass(this, TempSearchActivity.class);
                blackNameIntent.putExtra("type", 2);
                startActivity(blackNameIntent);
                break;
            case R.id.ally_award:
                Intent allyAwardIntent = new Intent();
                allyAwardIntent.setClass(this, TempSearchActivity.class);
                allyAwardIntent.putExtra("type", 3);
                startActivity(allyAwardIntent);
                break;
            // The search icon reuses the same target with type 4, making it a fourth mode of that
            // screen rather than a separate screen.
            case R.id.search_iv:
                Intent searchIntent = new Intent();
                searchIntent.setClass(this, TempSearchActivity.class);
                searchIntent.putExtra("type", 4);
                startActivity(searchIntent);
                break;
            // The only entry that passes no extras and opens a different screen.
            case R.id.law_tv:
                startActivity(new Intent(this, LawsRegulationsActivity.class));
                break;

        }
    }
}
