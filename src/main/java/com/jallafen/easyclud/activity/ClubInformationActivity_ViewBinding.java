/*
 * Wires ClubInformationActivity for ButterKnife. The constructor finds commend_list, stores it in
 * the activity's commendList field, and attaches a debounced listener on back_tv that calls
 * backJump. unbind clears the field and removes the listener, and it may run only once.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallafen.easyclud.R;

public class ClubInformationActivity_ViewBinding implements Unbinder {
  private ClubInformationActivity target;

  /**
   * Kept so unbind can detach the back_tv listener.
   */
  private View view2131361901;

  @UiThread
  public ClubInformationActivity_ViewBinding(ClubInformationActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubInformationActivity_ViewBinding(final ClubInformationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if commend_list is missing or is not a PullToRefreshListView, naming the field in the
    // message.
    target.commendList = Utils.findRequiredViewAsType(source, R.id.commend_list, "field 'commendList'", PullToRefreshListView.class);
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
    ClubInformationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commendList = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
