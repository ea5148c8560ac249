/*
 * Connects MembershipListActivity2 to its views. The constructor finds content_layout and back_tv
 * under a root view and sends back_tv clicks to backJump. unbind reverses both steps and may only
 * run once, because target is cleared on the first call.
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

public class MembershipListActivity2_ViewBinding implements Unbinder {
  private MembershipListActivity2 target;

  private View view2131361901;

  @UiThread
  public MembershipListActivity2_ViewBinding(MembershipListActivity2 target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipListActivity2_ViewBinding(final MembershipListActivity2 target, View source) {
    this.target = target;

    View view;
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    // The debouncing listener drops repeated clicks that arrive together and calls backJump only
    // once.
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
    MembershipListActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;

    // Removing the listener releases the anonymous class's reference to target.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
