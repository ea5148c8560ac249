/*
 * Connects ClubPaymentActivity's back_tv to backJump through a debounced click listener and
 * removes it in unbind. No activity fields are injected; this single click binding is all it does.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ClubPaymentActivity_ViewBinding implements Unbinder {
  private ClubPaymentActivity target;

  private View view2131361901;

  @UiThread
  public ClubPaymentActivity_ViewBinding(ClubPaymentActivity target) {
    // Uses the decor view as the root, so back_tv is found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubPaymentActivity_ViewBinding(final ClubPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no back_tv, naming backJump in the message.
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
    // The first unbind clears target; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
