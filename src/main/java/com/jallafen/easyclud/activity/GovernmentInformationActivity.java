/*
 * Shows government information categories as tabs over a ViewPager, with each page supplied by
 * GovernmentInformationAdapter. onCreate binds the views, links the TabLayout to the pager, then
 * requests the categories via getCategory(1, 2). On success the returned list is copied into a new
 * list and given to the adapter; the offscreen limit is set to 9 and the first page is selected.
 * setIndicator can adjust tab spacing by reaching the TabLayout's private tab strip through
 * reflection.
 */
package com.jallafen.easyclud.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.GovernmentInformationAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.GetCategoryModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class GovernmentInformationActivity extends BaseActivity {


    @BindView(R.id.viewpager)
    ViewPager vpCollection;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_information);
        ButterKnife.bind(this);
        initView();
        getCategory();
    }

    private void initView() {
        // Linking happens before any adapter exists; the TabLayout builds its tabs from the
        // adapter's page titles once getCategory sets it on the pager.
        tabLayout.setupWithViewPager(vpCollection);

    }


    private void getCategory() {
        RetrofitFactory.getInstance()
                .getCategory(1, 2)
                .compose(RxSchedulers.compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<List<GetCategoryModel>>>(this, true, "获取中···") {
                    @Override
                    protected void onHandleSuccess(BaseModel<List<GetCategoryModel>> getCategoryModelBaseModel) {
                        // With null data the pager never gets an adapter, so no tabs or pages
                        // appear.
                        if (getCategoryModelBaseModel.getData() != null) {
                            List<GetCategoryModel> getCategoryModelList = new ArrayList<>();
                            for (int i = 0; i < getCategoryModelBaseModel.getData().size(); i++) {
                                getCategoryModelList.add(getCategoryModelBaseModel.getData().get(i));
                            }
                            vpCollection.setAdapter(new GovernmentInformationAdapter(getSupportFragmentManager(), getCategoryModelList));
                            // Keeps up to nine pages on each side of the current one alive; with
                            // ten categories and page 0 shown, pages 1 to 9 all stay created.
                            vpCollection.setOffscreenPageLimit(9);
                            vpCollection.setCurrentItem(0);
                        }
                    }
                });

    }

    //返回按钮
    @OnClick({R.id.back_tv})
    public void backJump(View v) {
        finish();
    }


    /**
     * 设置 TabLayout 各标签的左右间距
     *
     * @param tabLayout
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The tab strip is a private field of TabLayout, so it is fetched by reflection under
            // this exact name.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");//获取TabStrip对象属性名称（support库28中的名称）
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);

        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Dip values are converted to pixels with the system display metrics and truncated; 10 dip
        // at density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 shares the strip's width equally among tabs before the
            // margins are applied.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

}
