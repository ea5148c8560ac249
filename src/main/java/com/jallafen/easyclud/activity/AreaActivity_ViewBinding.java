/*
 * Binds areaTv and three click handlers for AreaActivity, keeping each clicked view so unbind can
 * remove its listener and null the field.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class AreaActivity_ViewBinding implements Unbinder {
  private AreaActivity target;

  private View areaEtView;

  private View backTvView;

  private View confirmChangeView;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaActivity_ViewBinding(final AreaActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.area_et, "field 'areaTv' and method 'areaJump'");
    // castView only checks the type of the view already found, throwing if it is not a TextView.
    target.areaTv = Utils.castView(view, R.id.area_et, "field 'areaTv'", TextView.class);
    // Stored separately because unbind must detach the listener even after the activity's field is
    // nulled.
    areaEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    // The same view also serves as the popup's anchor in AreaActivity.showPopwindow; this required
    // lookup guarantees it exists.
    view = Utils.findRequiredView(source, R.id.confirm_change, "method 'confirmChangeJump'");
    confirmChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmChangeJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaActivity target = this.target;
    // The target is nulled at once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv = null;

    // Removing each listener drops the anonymous classes' references to the activity.
    areaEtView.setOnClickListener(null);
    areaEtView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    confirmChangeView.setOnClickListener(null);
    confirmChangeView = null;
  }
}
