/*
 * Attaches a debounced click listener to ClubServiceActivity's back_tv that calls backJump, and
 * removes it in unbind. listview is not injected here; the activity looks it up itself.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ClubServiceActivity_ViewBinding implements Unbinder {
  private ClubServiceActivity target;

  private View view2131361901;

  @UiThread
  public ClubServiceActivity_ViewBinding(ClubServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubServiceActivity_ViewBinding(final ClubServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_tv is absent from the window, naming backJump in the message.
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
    // target is cleared on the first call, so a repeated unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
