/*
 * Binds LawsRegulationsActivity's content_layout field and routes debounced clicks on back_tv to
 * backJump. unbind clears the field and the listener, and it may be called only once.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class LawsRegulationsActivity_ViewBinding implements Unbinder {
  private LawsRegulationsActivity target;

  private View view2131361901;

  @UiThread
  public LawsRegulationsActivity_ViewBinding(LawsRegulationsActivity target) {
    // The decor view is the search root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawsRegulationsActivity_ViewBinding(final LawsRegulationsActivity target, View source) {
    this.target = target;

    View view;
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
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
    LawsRegulationsActivity target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;

    // Detaching the listener lets back_tv drop its reference to the activity.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
