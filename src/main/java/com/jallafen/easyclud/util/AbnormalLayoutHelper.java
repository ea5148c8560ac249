/*
 * Binds the three child views of a placeholder layout (hint text, hint image, retry button) by
 * fixed ids and fills them according to which constructor is used. The URL and drawable
 * constructors show text, image and a clickable button. The hint-only and boolean constructors
 * show the loading image with the button gone. The root-only constructor just binds views for
 * later setter calls. Every image load goes through Glide with the root view's context, and the
 * setters and show/hide methods change only the bound views.
 */
package com.jallafen.easyclud.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jallafen.easyclud.R;

/**
 * 异常布局辅助类
 */
public class AbnormalLayoutHelper implements IAbnormalLayoutHelper {
    /**
     * 总布局
     */
    private View abnormalRootView;
    /**
     * 文字提示
     */
    private TextView hintTextView;
    /**
     * 图片
     */
    private ImageView hintImageView;
    /**
     * 重新加载按钮
     */
    private Button abnormalButton;

    /**
     * 初始化
     *
     * @param rootView     布局
     * @param hint         提示文字
     * @param imageUrl     图片url地址
     * @param clickListene 按钮点击事件
     */
    public AbnormalLayoutHelper(View rootView, String hint, String imageUrl, View.OnClickListener clickListene) {
        this.abnormalRootView = rootView;
        // If the root lacks these ids, findViewById returns null and the calls below throw
        // NullPointerException.
        hintTextView = abnormalRootView.findViewById(R.id.abnormal_tv);
        hintImageView = abnormalRootView.findViewById(R.id.abnormal_iv);
        abnormalButton = abnormalRootView.findViewById(R.id.abnormal_btn);

        hintTextView.setText(hint);
        Glide.with(abnormalRootView.getContext())
                .load(imageUrl)
                .into(hintImageView);
        abnormalButton.setOnClickListener(clickListene);

        // Visibility is set explicitly because another helper on the same root may have hidden
        // these views; the hint-only constructor, for example, sets the button GONE.
        hintTextView.setVisibility(View.VISIBLE);
        abnormalButton.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化
     *
     * @param rootView     布局
     * @param hint         提示文字
     * @param imageId      图片id地址
     * @param clickListene 按钮点击事件
     */
    public AbnormalLayoutHelper(View rootView, String hint, @DrawableRes int imageId, View.OnClickListener clickListene) {
        this.abnormalRootView = rootView;
        // Unlike the URL variant, this one also makes the root itself visible.
        abnormalRootView.setVisibility(View.VISIBLE);
        hintTextView = abnormalRootView.findViewById(R.id.abnormal_tv);
        hintImageView = abnormalRootView.findViewById(R.id.abnormal_iv);
        abnormalButton = abnormalRootView.findViewById(R.id.abnormal_btn);

        hintTextView.setText(hint);
        Glide.with(abnormalRootView.getContext())
                .load(imageId)
                .into(hintImageView);
        abnormalButton.setOnClickListener(clickListene);

        hintTextView.setVisibility(View.VISIBLE);
        abnormalButton.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化
     *
     * @param rootView 布局
     * @param hint     提示文字
     *                 "正在加载"
     */
    public AbnormalLayoutHelper(View rootView, String hint) {
        this.abnormalRootView = rootView;
        abnormalRootView.setVisibility(View.VISIBLE);
        hintTextView = abnormalRootView.findViewById(R.id.abnormal_tv);
        hintImageView = abnormalRootView.findViewById(R.id.abnormal_iv);
        abnormalButton = abnormalRootView.findViewById(R.id.abnormal_btn);

        hintTextView.setText(hint);
        // Loading state has no retry action, so the button leaves the layout; the text is set but
        // its visibility is left as it was.
        abnormalButton.setVisibility(View.GONE);
        Glide.with(abnormalRootView.getContext())
                .load(R.mipmap.ic_loading)
                .into(hintImageView);
    }

    /**
     * 初始化
     *
     * @param rootView   布局
     * @param hideHint   是否隐藏提示文字和按钮并显示加载图片
     */
    public AbnormalLayoutHelper(View rootView, boolean hideHint) {
        this.abnormalRootView = rootView;
        abnormalRootView.setVisibility(View.VISIBLE);
        hintTextView = abnormalRootView.findViewById(R.id.abnormal_tv);
        hintImageView = abnormalRootView.findViewById(R.id.abnormal_iv);
        abnormalButton = abnormalRootView.findViewById(R.id.abnormal_btn);

        // When hideHint is false, only view binding and root visibility happen, so text, image and
        // button keep their current content and visibility.
        if (hideHint){
            hintTextView.setVisibility(View.GONE);
            abnormalButton.setVisibility(View.GONE);
            Glide.with(abnormalRootView.getContext())
                    .load(R.mipmap.ic_loading)
                    .into(hintImageView);
        }

    }


    /**
     * 初始化
     *
     * @param rootView 布局
     */
    public AbnormalLayoutHelper(View rootView) {
        // Binds views only and shows or hides nothing, so callers configure content with the
        // setters below.
        this.abnormalRootView = rootView;
        hintTextView = abnormalRootView.findViewById(R.id.abnormal_tv);
        hintImageView = abnormalRootView.findViewById(R.id.abnormal_iv);
        abnormalButton = abnormalRootView.findViewById(R.id.abnormal_btn);
    }

    public TextView getHintTextView() {
        return hintTextView;
    }

    public ImageView getHintImageView() {
        return hintImageView;
    }

    public Button getAbnormalButton() {
        return abnormalButton;
    }

    @Override
    public void setHintText(String hintText) {
        hintTextView.setText(hintText);
    }

    @Override
    public void setHintImage(String hintImageUrl) {
        // Glide loads asynchronously, so the image appears some time after this returns.
        Glide.with(abnormalRootView.getContext())
                .load(hintImageUrl)
                .into(hintImageView);
    }

    @Override
    public void setHintImage(int hintImageResource) {
        Glide.with(abnormalRootView.getContext())
                .load(hintImageResource)
                .into(hintImageView);
    }

    @Override
    public void setButtonText(String buttonText) {
        abnormalButton.setText(buttonText);
    }

    @Override
    public void setButtonOnClickListener(@NonNull View.OnClickListener oc) {
        abnormalButton.setOnClickListener(oc);
    }

    @Override
    public void hindButton() {
        // GONE rather than INVISIBLE, so the button also gives up its space in the layout;
        // showButton reverses it.
        getAbnormalButton().setVisibility(View.GONE);
    }

    @Override
    public void showButton() {
        getAbnormalButton().setVisibility(View.VISIBLE);
    }
}
