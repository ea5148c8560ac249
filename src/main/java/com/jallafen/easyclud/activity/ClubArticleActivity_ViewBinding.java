/*
 * Binds ClubArticleActivity: tabLayout and vpCollection are looked up and cast to their declared
 * types, and back_tv gets a debouncing listener that calls backJump. unbind runs once and nulls
 * the activity's two fields as well as the listener and its view.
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

public class ClubArticleActivity_ViewBinding implements Unbinder {
  private ClubArticleActivity target;

  private View view2131361901;

  @UiThread
  public ClubArticleActivity_ViewBinding(ClubArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubArticleActivity_ViewBinding(final ClubArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the requested class.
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
    ClubArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local target still refers to the activity after the field was nulled above, so its bound
    // fields can be cleared here.
    target.tabLayout = null;
    target.vpCollection = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
