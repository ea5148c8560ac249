/*
 * Routes RightsObligationsActivity's back-label click to backJump and removes that listener again
 * in unbind(). No fields of the activity are assigned.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class RightsObligationsActivity_ViewBinding implements Unbinder {
  private RightsObligationsActivity target;

  /**
   * Holds the back label so its listener can be removed on unbind.
   */
  private View view7f0800ac;

  @UiThread
  public RightsObligationsActivity_ViewBinding(RightsObligationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RightsObligationsActivity_ViewBinding(final RightsObligationsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back_tv view.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f0800ac = view;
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
    RightsObligationsActivity target = this.target;
    // Guards against a second unbind(), which would otherwise fail on the already cleared view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
  }
}
