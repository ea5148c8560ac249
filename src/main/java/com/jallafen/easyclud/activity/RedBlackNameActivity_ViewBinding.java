/*
 * Binds RedBlackNameActivity's tab layout and pager fields, routes clicks on the back view to
 * backJump, and reverses this in unbind. The lookups throw with the field name if an id is missing
 * or the view has another type, so the layout must contain both views. The back view is stored so
 * its listener can be removed later. unbind clears target first, so a second call throws
 * IllegalStateException.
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

public class RedBlackNameActivity_ViewBinding implements Unbinder {
  private RedBlackNameActivity target;

  private View view2131361901;

  @UiThread
  public RedBlackNameActivity_ViewBinding(RedBlackNameActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBlackNameActivity_ViewBinding(final RedBlackNameActivity target, View source) {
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
    RedBlackNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollection = null;

    // Clearing the listener drops the anonymous handler's reference to the activity.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
