/*
 * Binds ExchangeActivity's three views by id and type under the given root and wires back_tv to
 * backJump through a debounced listener. unbind nulls those fields, detaches the listener and may
 * run only once.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View backTvView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // The decor-view root means binding works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    // All three are required, so a layout missing tablayout, viewpager or my_integral_number makes
    // this constructor throw rather than leave a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpCollection'", ViewPager.class);
    target.myIntegralNumber = Utils.findRequiredViewAsType(source, R.id.my_integral_number, "field 'myIntegralNumber'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into the exception above instead of a null
    // access.
    this.target = null;

    target.tabLayout = null;
    target.vpCollection = null;
    target.myIntegralNumber = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
