/*
 * Displays one image from the URL passed in its arguments under IMAGE_URL_KEY, loading it with
 * Glide into the layout's ImageView and hiding the progress bar once loading ends, whether it
 * succeeds or fails.
 */
package com.jallafen.easyclud.image;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseFragment;

/**
 * 图片显示
 */

public class ImageFragment extends BaseFragment {
    public static final String IMAGE_URL_KEY = "ImageFragment.IMAGE_URL_KEY";
    private ProgressBar circleProgressBar;
    private ImageView imageView;

    /**
     * When there are no arguments, nothing is loaded and the progress bar is left as the layout
     * defines it. Glide is bound to the host activity, so the load follows that activity's
     * lifecycle.
     */
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        circleProgressBar = mRootView.findViewById(R.id.image_progress);
        imageView = mRootView.findViewById(R.id.image_iv);
        if (getArguments() != null) {
            circleProgressBar.setProgress(10);
            String imgUrl = getArguments().getString(IMAGE_URL_KEY);
            // Both callbacks return false, so Glide still does its default handling after them and
            // sets the loaded drawable, or its failure result, into imageView. Returning true
            // would stop the image from being shown.
            Glide.with(getActivity()).load(imgUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    circleProgressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    circleProgressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_image;
    }

    @Override
    public void refresh() {

    }
}
