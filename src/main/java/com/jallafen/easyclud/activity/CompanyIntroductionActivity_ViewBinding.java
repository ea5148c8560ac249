/*
 * Wires CompanyIntroductionActivity's back_tv to backJump through a debounced click listener.
 * unbind removes that listener again and may run only once per binding.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class CompanyIntroductionActivity_ViewBinding implements Unbinder {
  private CompanyIntroductionActivity target;

  private View backTvView;

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(CompanyIntroductionActivity target) {
    // Roots the lookup at the window's decor view, so it finds back_tv only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(final CompanyIntroductionActivity target,
      View source) {
    this.target = target;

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
    CompanyIntroductionActivity target = this.target;
    // Target is cleared before the listener is detached, so a repeated unbind fails here rather
    // than reaching the nulled backTvView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
