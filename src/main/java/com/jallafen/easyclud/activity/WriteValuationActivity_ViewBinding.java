/*
 * Attaches a debounced click listener to WriteValuationActivity's back view that calls backJump;
 * no view fields are bound. unbind removes the listener and clears target, so it works only once
 * and throws IllegalStateException on any later call.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class WriteValuationActivity_ViewBinding implements Unbinder {
  private WriteValuationActivity target;

  private View view2131361901;

  @UiThread
  public WriteValuationActivity_ViewBinding(WriteValuationActivity target) {
    // Searches the window decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteValuationActivity_ViewBinding(final WriteValuationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    // Kept so unbind can remove the listener from the same view.
    view2131361901 = view;
    // The debouncing listener lets a quick double tap reach backJump only once.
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
    // There are no bound fields to null out, so only target is checked and cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
