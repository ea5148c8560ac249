/*
 * Binds ClubNoticeActivity for ButterKnife. The constructor stores the content_layout view in the
 * activity's field and routes debounced back_tv clicks to backJump. unbind clears both and throws
 * if it is called a second time.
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

public class ClubNoticeActivity_ViewBinding implements Unbinder {
  private ClubNoticeActivity target;

  /**
   * Held only so unbind can remove the back_tv listener.
   */
  private View view2131361901;

  @UiThread
  public ClubNoticeActivity_ViewBinding(ClubNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubNoticeActivity_ViewBinding(final ClubNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if content_layout is missing or is not a LinearLayout, so initView can rely on it
    // being set.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a quick double tap calls finish once.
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
    ClubNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_layout = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
