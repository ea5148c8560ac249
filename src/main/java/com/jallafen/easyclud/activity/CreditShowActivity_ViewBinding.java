/*
 * Binds CreditShowActivity. The constructor assigns commendList as a PullToRefreshListView found
 * under the given root and hooks back_tv to backJump through a debounced listener. unbind clears
 * the field and the listener and can run only once.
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

public class CreditShowActivity_ViewBinding implements Unbinder {
  private CreditShowActivity target;

  private View backTvView;

  @UiThread
  public CreditShowActivity_ViewBinding(CreditShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditShowActivity_ViewBinding(final CreditShowActivity target, View source) {
    this.target = target;

    // The type is checked here, so a layout with another view type under commend_list fails at
    // bind time rather than later.
    target.commendList = Utils.findRequiredViewAsType(source, R.id.commend_list, "field 'commendList'", PullToRefreshListView.class);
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
    CreditShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw on the check above.
    this.target = null;

    target.commendList = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
