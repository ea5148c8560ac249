package com.jallafen.easyclud;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.jallafen.easyclud.activity.LoginActivity;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.bus.MessageBus;
import com.jallafen.easyclud.data.SharedPreferencesUtil;
import com.jallafen.easyclud.fragment.HomeFragment;
import com.jallafen.easyclud.fragment.MessageFragment;
import com.jallafen.easyclud.fragment.OurFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The signed-in home: three bottom tabs (首页, 消息, 我的) over HomeFragment, MessageFragment and
 * OurFragment. A tab's fragment is added on its first click and then only shown or hidden.
 * When a request answers that the token is no longer valid, the stored user is cleared and the
 * login screen opens.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /** AbstractBaseObserver posts this code when the server answers 3007 (token invalid). */
    public static final long TOKEN_INVALID = 27191L;

    private TextView[] tabs = new TextView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs[0] = findViewById(R.id.tab_home);
        tabs[1] = findViewById(R.id.tab_message);
        tabs[2] = findViewById(R.id.tab_our);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        EventBus.getDefault().register(this);
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_home:
                showTab(0);
                break;
            case R.id.tab_message:
                showTab(1);
                break;
            case R.id.tab_our:
                showTab(2);
                break;
        }
    }

    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Looked up by tag, so fragments restored with the activity are reused.
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i == index) {
                if (fragment == null) {
                    ft.add(R.id.main_container, createFragment(i), "tab" + i);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            tabs[i].setTextColor(i == index ? Color.parseColor("#ff8800") : Color.parseColor("#666666"));
        }
        ft.commit();
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new MessageFragment();
            case 2:
                return new OurFragment();
            default:
                return new HomeFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus bus) {
        // Several requests may answer 3007 together; only the first one leads to the login screen.
        if (bus.getCode() == TOKEN_INVALID && !isFinishing()) {
            SharedPreferencesUtil.clearModel(this);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
