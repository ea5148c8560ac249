/*
 * Connects MembershipListActivity3 to its layout views. The constructor finds content_layout and
 * back_tv under a root view and forwards back_tv clicks to backJump. unbind clears the field and
 * the listener, and a second call throws IllegalStateException.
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

public class MembershipListActivity3_ViewBinding implements Unbinder {
  private MembershipListActivity3 target;

  private View view2131361901;

  @UiThread
  public MembershipListActivity3_ViewBinding(MembershipListActivity3 target) {
    // Searches from the decor view, so the constructor only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipListActivity3_ViewBinding(final MembershipListActivity3 target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if content_layout is missing or is not a LinearLayout.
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
    MembershipListActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;

    // Detaching the listener lets the unbound activity be released even if the button view
    // outlives it.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
