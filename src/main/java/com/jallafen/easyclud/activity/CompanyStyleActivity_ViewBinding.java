/*
 * Connects CompanyStyleActivity's back_tv to backJump with a debounced listener and keeps the view
 * so unbind can detach it. A binding can be unbound just once.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class CompanyStyleActivity_ViewBinding implements Unbinder {
  private CompanyStyleActivity target;

  private View backTvView;

  @UiThread
  public CompanyStyleActivity_ViewBinding(CompanyStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyStyleActivity_ViewBinding(final CompanyStyleActivity target, View source) {
    this.target = target;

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
    CompanyStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops the anonymous class that holds target, so the view no longer
    // keeps the activity reachable.
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
