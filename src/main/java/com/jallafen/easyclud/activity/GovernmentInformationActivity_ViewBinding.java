/*
 * Binds GovernmentInformationActivity's tabLayout and vpCollection fields and routes clicks on the
 * back view to backJump through a debouncing listener. unbind clears both fields and the listener,
 * and throws IllegalStateException if it is called again.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class GovernmentInformationActivity_ViewBinding implements Unbinder {
  private GovernmentInformationActivity target;

  /**
   * The back view is kept only so unbind can remove its listener.
   */
  private View view2131361901;

  @UiThread
  public GovernmentInformationActivity_ViewBinding(GovernmentInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GovernmentInformationActivity_ViewBinding(final GovernmentInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpCollection'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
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
    GovernmentInformationActivity target = this.target;
    // Once target is null, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollection = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
