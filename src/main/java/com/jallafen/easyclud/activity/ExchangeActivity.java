/*
 * Shows the user's integral count and two record tabs. onCreate binds the views and requests the
 * integral data. Only when the response carries data does the callback show the count, keep the
 * IntegralModel and build the pager. The tabs are created after the network reply, so when data is
 * null the ViewPager gets no adapter and the tabs stay empty.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.adapter.ExchangeAdapter;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bean.IntegralModel;
import com.jallafen.easyclud.http.RetrofitFactory;
import com.jallafen.easyclud.util.AbstractBaseObserver;
import com.jallafen.easyclud.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity{

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager vpCollection;
    @BindView(R.id.my_integral_number)
    TextView myIntegralNumber;
    private ArrayList<Fragment> fragmentList;
    private IntegralModel model;
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        getIntegral();
    }

    private void getIntegral() {
        RetrofitFactory.getInstance().integral().
                compose(RxSchedulers.<BaseModel<IntegralModel>>compose(this))
                .subscribe(new AbstractBaseObserver<BaseModel<IntegralModel>>(this,true,"") {
                    @Override
                    protected void onHandleSuccess(BaseModel<IntegralModel> t) {
                        if(t.getData() != null){
                            // Concatenating with an empty string turns the count into a String, so
                            // setText treats it as text and not, if it is an int, as a resource
                            // id.
                            myIntegralNumber.setText(t.getData().getCount()+"");
                            model = t.getData();
                            // Must run after model is set, because the adapter is built with it.
                            initView();
                        }
                    }
                });
    }

    @OnClick(R.id.back_tv)
    public void backJump(View view){
        finish();
    }

    private void initView(){
        List<String> list = new ArrayList<>();
        list.add("兑换记录");
        list.add("获取记录");
        ExchangeAdapter adapter = new ExchangeAdapter(getSupportFragmentManager(),list,model);
        vpCollection.setAdapter(adapter);

        /**
         * TabLayout对Viewpager进行预加载
         */
        vpCollection.setOffscreenPageLimit(9);//一次性加载所有的fragment

        vpCollection.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter's pages, so it has to follow
        // setAdapter.
        tabLayout.setupWithViewPager(vpCollection);
    }
}
