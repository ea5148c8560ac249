/*
 * Connects RewardsPunishmentsActivity's tab strip and pager fields, and its back-label click
 * handler, to views under a root view, then clears them in unbind(). Each required lookup throws
 * when an id is absent or the view has the wrong type.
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

public class RewardsPunishmentsActivity_ViewBinding implements Unbinder {
  private RewardsPunishmentsActivity target;

  /**
   * Kept only so unbind() can remove the back label's listener.
   */
  private View view7f0800ac;

  @UiThread
  public RewardsPunishmentsActivity_ViewBinding(RewardsPunishmentsActivity target) {
    // Searches from the window decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardsPunishmentsActivity_ViewBinding(final RewardsPunishmentsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpCollection'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f0800ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced clicks pass the clicked view unchanged to backJump.
        target.backJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsPunishmentsActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollection = null;

    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
  }
}
