/*
 * Attaches a debounced click listener to VoteActivity's back view that calls backJump; no view
 * fields are bound. unbind detaches that listener and may run only once, since it clears target
 * and then throws on any later call.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  private View view2131361901;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // Uses the window decor view as the search root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    // Held so unbind can remove the listener from this view.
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
    // With no bound fields to null out, the field itself is checked and cleared; a second call
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
