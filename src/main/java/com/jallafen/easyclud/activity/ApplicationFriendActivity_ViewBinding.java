/*
 * Binds the list view and the back-button click handler for ApplicationFriendActivity, keeping the
 * back view so unbind can detach its listener and null the list field.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ApplicationFriendActivity_ViewBinding implements Unbinder {
  private ApplicationFriendActivity target;

  private View backTvView;

  @UiThread
  public ApplicationFriendActivity_ViewBinding(ApplicationFriendActivity target) {
    // Uses the whole window's decor view as the lookup root, so this constructor must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationFriendActivity_ViewBinding(final ApplicationFriendActivity target,
      View source) {
    this.target = target;

    // A required lookup: if the layout lacks this id or the view is not a ListView, binding throws
    // immediately.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    backTvView = view;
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
    ApplicationFriendActivity target = this.target;
    // Unbinding twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
