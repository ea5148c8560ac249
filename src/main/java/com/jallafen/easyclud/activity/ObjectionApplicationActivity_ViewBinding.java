/*
 * ButterKnife binding that connects the back_tv view of ObjectionApplicationActivity to backJump
 * when ButterKnife.bind runs, and detaches it again in unbind.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ObjectionApplicationActivity_ViewBinding implements Unbinder {
  private ObjectionApplicationActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f080064;

  @UiThread
  public ObjectionApplicationActivity_ViewBinding(ObjectionApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionApplicationActivity_ViewBinding(final ObjectionApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f080064 = view;
    // The debouncing listener drops rapid repeat taps, so one burst calls backJump once.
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
    // A second unbind call fails here instead of touching a view that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f080064.setOnClickListener(null);
    view7f080064 = null;
  }
}
