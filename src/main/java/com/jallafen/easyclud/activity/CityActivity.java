/*
 * Hosts a screen whose only behavior is click handling: the back_tv view closes the activity, and
 * each of the eight other bound views only calls App.UnFinishToast. Clicks reach these methods
 * through CityActivity_ViewBinding, which ButterKnife.bind creates for this activity.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallafen.easyclud.App;
import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;

public class CityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        // Binding must follow setContentView, because each listed id is looked up in the inflated
        // layout and a missing one makes the binding throw.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.back_tv)
    public void backJump(View view) {
        finish();
    }

    @OnClick(R.id.hospital)
    public void hpstipalJump(View view){
        App.UnFinishToast();
    }

    @OnClick(R.id.car_service)
    public void carServiceJump(View view){
        App.UnFinishToast();
    }

    @OnClick(R.id.share_bike)
    public void shareBikeJump(View view){
        App.UnFinishToast();
    }

    @OnClick(R.id.house_agent)
    public void houseAgentJump(View view){
        App.UnFinishToast();
    }

    @OnClick(R.id.tuijian_restaurant)
    public void tuijianRestaurantJump(View view){
        App.UnFinishToast();
    }

    @OnClick(R.id.run_do)
    public void runDoJump(View view){
        App.UnFinishToast();
    }

    @OnClick(R.id.booking_hotel)
    public void bookingHotelJump(View view){
        App.UnFinishToast();
    }

    @OnClick(R.id.play_fun)
    public void playFunJump(View view){
        App.UnFinishToast();
    }
}
