/*
 * Shows one fixed-size image page, picked by the integer "type" extra of the launching intent,
 * under a title that starts as article details. onCreate reads the extra and binds the views
 * before initView picks the image. Types 1 to 4 and 6 each size the view to 365 by 647 and set a
 * different drawable as its background; type 6 also changes the title to party-building headlines.
 * Any other value leaves the image view as the layout defines it, including the default 0 when the
 * extra is absent.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.util.StringUtil;

public class TempActivity extends BaseActivity {
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Stays 0 unless the intent carries a "type" extra.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
        // Read before initView runs, since the branch chosen there depends on it.
        type = getIntent().getIntExtra("type", 0);
        ButterKnife.bind(this);
        initView();
    }


    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        titleTv.setText("文章详情");
        if (type == 1) {
            // Both sizes go through StringUtil.dip2px with this activity as context before the
            // drawable is set as the view's background, not as its image content.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempActivity.this, 365), StringUtil.dip2px(TempActivity.this, 647));
            background.setLayoutParams(linearParams);
            background.setBackgroundResource(R.drawable.image5);
        } else if (type == 2) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempActivity.this, 365), StringUtil.dip2px(TempActivity.this, 647));
            background.setLayoutParams(linearParams);
            background.setBackgroundResource(R.drawable.image7);
        } else if (type == 3) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempActivity.this, 365), StringUtil.dip2px(TempActivity.this, 647));
            background.setLayoutParams(linearParams);
            background.setBackgroundResource(R.drawable.image8);
        } else if (type == 4) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempActivity.this, 365), StringUtil.dip2px(TempActivity.this, 647));
            background.setLayoutParams(linearParams);
            background.setBackgroundResource(R.drawable.image9);
        } else if (type == 6) {
            titleTv.setText("党建头条");
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempActivity.this, 365), StringUtil.dip2px(TempActivity.this, 647));
            background.setLayoutParams(linearParams);
            background.setBackgroundResource(R.drawable.image15);
        }
    }
}
