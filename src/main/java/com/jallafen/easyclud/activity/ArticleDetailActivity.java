/*
 * Shows one article passed in the intent as the serializable extra "model": its title, creation
 * date, content and a cover image loaded with Glide. The image address is a fixed upload path plus
 * the cover URL. The four views are looked up by hand after setContentView, and ButterKnife only
 * wires the back click.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.bean.ArticleBean;
import com.jallafen.easyclud.util.LoadingDialog;

public class ArticleDetailActivity extends BaseActivity {
    private ArticleBean model;
    TextView name_tv;
    TextView time_tv;
    TextView content_tv;
    ImageView iv;
    private LayoutInflater inflater;
    private LoadingDialog loadingDialog;
    private Handler messageHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent is already set before onCreate, so the model can be read before
        // super.onCreate.
        getParams_2();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        initView();
        name_tv = findViewById(R.id.name_tv);
        time_tv = findViewById(R.id.time_tv);
        content_tv = findViewById(R.id.content_tv);
        iv = findViewById(R.id.iv);
        // If the model is missing or a getter throws, the exception is swallowed, and the fields
        // not yet set keep their layout defaults.
        try {
            name_tv.setText(model.getTitle());
            time_tv.setText("发布时间: " + model.getCreateDate());
            content_tv.setText(model.getContent());
            // Glide loads asynchronously into iv, using the cover path appended to the fixed
            // upload base.
            Glide.with(ArticleDetailActivity.this).load("https://dev.app-host.example/upload/" + model.getCoverIconUrl()).into(iv);
        } catch (Exception e) {

        }
        // The dialog is created and its text set here, but it is not shown anywhere in this class.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中,请稍后");
    }

    @OnClick(R.id.back_tv)
    public void backJump(View v) {
        finish();
    }
    private void getParams_2() {
        model = (ArticleBean) getIntent().getSerializableExtra("model");
    }

    private void initView() {
    }
}
