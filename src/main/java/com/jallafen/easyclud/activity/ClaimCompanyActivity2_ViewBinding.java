/*
 * Wires ClaimCompanyActivity2's back_tv to backJump through a debouncing click listener. unbind
 * undoes this once by clearing the target, removing the listener and dropping the view.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ClaimCompanyActivity2_ViewBinding implements Unbinder {
  private ClaimCompanyActivity2 target;

  private View view2131361901;

  @UiThread
  public ClaimCompanyActivity2_ViewBinding(ClaimCompanyActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimCompanyActivity2_ViewBinding(final ClaimCompanyActivity2 target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if the layout has no back_tv.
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
    ClaimCompanyActivity2 target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
