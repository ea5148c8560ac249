/*
 * Connects TechnicalTrainingActivity to its layout. The constructor looks up the tab layout and
 * view pager by id and stores them in the activity's fields. It also attaches a debounced click
 * listener on the back view that calls backJump. unbind reverses this once, clearing those fields
 * and the listener.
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

public class TechnicalTrainingActivity_ViewBinding implements Unbinder {
  private TechnicalTrainingActivity target;

  private View view2131361901;

  @UiThread
  public TechnicalTrainingActivity_ViewBinding(TechnicalTrainingActivity target) {
    // The one-argument form searches the whole window decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicalTrainingActivity_ViewBinding(final TechnicalTrainingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted text names the field
    // in the error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpCollection'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    // Kept so unbind can remove the listener from this same view.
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
    TechnicalTrainingActivity target = this.target;
    // Fails on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollection = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
