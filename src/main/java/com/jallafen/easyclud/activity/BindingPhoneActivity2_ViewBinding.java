/*
 * Routes two clicks on a BindingPhoneActivity2: back_tv to backJump and confirm_change to
 * confirmJump, each through its own debouncing listener held in a field until unbind. unbind
 * removes both listeners and clears the fields, and throws if the bindings were already cleared.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class BindingPhoneActivity2_ViewBinding implements Unbinder {
  private BindingPhoneActivity2 target;

  private View view2131361901;

  private View view2131362055;

  @UiThread
  public BindingPhoneActivity2_ViewBinding(BindingPhoneActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity2_ViewBinding(final BindingPhoneActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    // The local view is reused for this second lookup; the first view was already stored in
    // view2131361901, so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.confirm_change, "method 'confirmJump'");
    view2131362055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131362055.setOnClickListener(null);
    view2131362055 = null;
  }
}
