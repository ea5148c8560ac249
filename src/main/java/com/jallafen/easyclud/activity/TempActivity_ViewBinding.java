/*
 * Wires TempActivity's background image and title text fields, plus its back control. The
 * constructor looks each one up by id in the source view and installs a debounced click listener
 * that calls backJump. unbind clears those fields and the listener once; a repeated call throws
 * IllegalStateException.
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

public class TempActivity_ViewBinding implements Unbinder {
  private TempActivity target;

  private View view2131361901;

  @UiThread
  public TempActivity_ViewBinding(TempActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempActivity_ViewBinding(final TempActivity target, View source) {
    this.target = target;

    View view;
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    // Held so unbind can detach the listener from this view.
    view2131361901 = view;
    // The debouncing listener lets a rapid double tap reach backJump only once.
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
    TempActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.titleTv = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
