/*
 * Shows a swipeable set of images. initData reads the URL list from the launching Intent under
 * IMAGE_URLS, and doAnything then builds one ImageFragment per URL, passing each its URL in an
 * argument Bundle, and shows them in a ViewPager.
 */
package com.jallafen.easyclud.image;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {
    public static final String IMAGE_URLS = "ImageActivity.IMAGE_URLS";

    private List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_images);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Intent intent) {
        // getStringArrayListExtra returns null when the extra is absent, and the loop in
        // doAnything would then throw, so every launcher must put this extra.
        urls = intent.getStringArrayListExtra(IMAGE_URLS);
    }

    @Override
    protected void doAnything() {
        ViewPager viewPager = findViewById(R.id.images_vp);
        List<Fragment> fragments = new ArrayList<>();
        for (String url : urls) {
            ImageFragment fragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ImageFragment.IMAGE_URL_KEY, url);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

}
