/*
 * Wires TempSearchActivity's background image and title text fields and its back control. It looks
 * each one up by id in the source view and installs a debounced click listener that calls
 * backJump. unbind clears the fields and the listener exactly once.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class TempSearchActivity_ViewBinding implements Unbinder {
  private TempSearchActivity target;

  private View view2131361901;

  @UiThread
  public TempSearchActivity_ViewBinding(TempSearchActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempSearchActivity_ViewBinding(final TempSearchActivity target, View source) {
    this.target = target;

    View view;
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    // Throws if the title view is missing or is not a TextView, naming the field in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    // Kept so unbind can detach the listener from this same view.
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
    TempSearchActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.titleTv = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
