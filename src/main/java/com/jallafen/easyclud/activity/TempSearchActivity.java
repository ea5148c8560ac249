/*
 * Shows one tall image page for the credit section, picked by the integer "type" extra. Each of
 * types 1 to 4 sets its own title: credit disclosure, red and black lists, joint rewards and
 * penalties, credit query. Each also sets its own drawable as the image content. It uses the same
 * layout as TempActivity, and onCreate reads the extra and binds the views before initView runs.
 * Any type outside 1 to 4, including the default 0, leaves the title and image as the layout
 * defines them.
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

public class TempSearchActivity extends BaseActivity {
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Stays 0 when the intent has no "type" extra.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
        type = getIntent().getIntExtra("type", 0);
        ButterKnife.bind(this);
        initView();
    }


    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    private void initView() {
        if(type == 1){
            titleTv.setText("信用公示");
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempSearchActivity.this, 365), StringUtil.dip2px(TempSearchActivity.this, 647));
            background.setLayoutParams(linearParams);
            // setImageResource makes the drawable the view's content, so the ImageView's scale
            // type applies to it.
            background.setImageResource(R.drawable.image11);
        }else  if(type == 2){
            titleTv.setText("红黑名单");
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempSearchActivity.this, 365), StringUtil.dip2px(TempSearchActivity.this, 647));
            background.setLayoutParams(linearParams);
            background.setImageResource(R.drawable.image12);
        }else  if(type == 3){
            titleTv.setText("联合奖惩");
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempSearchActivity.this, 365), StringUtil.dip2px(TempSearchActivity.this, 647));
            background.setLayoutParams(linearParams);
            background.setImageResource(R.drawable.image13);
        }else  if(type == 4){
            titleTv.setText("信用查询");
            // Height 3080 instead of the 647 used by the other three branches, for the much longer
            // credit query image.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(StringUtil.dip2px(TempSearchActivity.this, 365), StringUtil.dip2px(TempSearchActivity.this, 3080));
            background.setLayoutParams(linearParams);
            background.setImageResource(R.drawable.image14);
        }
    }
}
