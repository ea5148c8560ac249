/*
 * Binds MembershipListActivity's content_layout field and routes back_tv clicks to its backJump
 * method. The clicked view is kept in a field so unbind can detach its listener. unbind nulls
 * target before anything else, so a repeated call fails immediately.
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

public class MembershipListActivity_ViewBinding implements Unbinder {
  private MembershipListActivity target;

  private View view2131361901;

  @UiThread
  public MembershipListActivity_ViewBinding(MembershipListActivity target) {
    // Uses the decor view as the lookup root, so setContentView has to run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipListActivity_ViewBinding(final MembershipListActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no content_layout or if that view is not a
    // LinearLayout.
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
    MembershipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;

    // Clearing the listener drops the last reference from the view back to the activity.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
