/*
 * Connects HeadPortraitActivity's photoView field and its two click handlers to views in the
 * activity's layout, and undoes that on unbind. The constructor looks up photoView, back_tv and
 * more_dot_iv and fails if any is absent. It wraps each click in a DebouncingOnClickListener that
 * forwards to backJump or moreDotJump, and keeps the clickable views so unbind can clear their
 * listeners.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.jallafen.easyclud.R;

public class HeadPortraitActivity_ViewBinding implements Unbinder {
  private HeadPortraitActivity target;

  private View view2131361901;

  private View view2131362541;

  @UiThread
  public HeadPortraitActivity_ViewBinding(HeadPortraitActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadPortraitActivity_ViewBinding(final HeadPortraitActivity target, View source) {
    this.target = target;

    View view;
    target.headPortraitIv = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'headPortraitIv'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_dot_iv, "method 'moreDotJump'");
    view2131362541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreDotJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadPortraitActivity target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPortraitIv = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131362541.setOnClickListener(null);
    view2131362541 = null;
  }
}
