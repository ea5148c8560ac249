/*
 * Links MeetingNoticeActivity's back_tv click to backJump and removes the link on unbind. The
 * constructor finds the view in the decor view, wraps the call in a DebouncingOnClickListener, and
 * keeps the view so that unbind can clear its listener. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class MeetingNoticeActivity_ViewBinding implements Unbinder {
  private MeetingNoticeActivity target;

  private View view2131361901;

  @UiThread
  public MeetingNoticeActivity_ViewBinding(MeetingNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingNoticeActivity_ViewBinding(final MeetingNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if back_tv is missing from the layout, and its message names
    // backJump.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
