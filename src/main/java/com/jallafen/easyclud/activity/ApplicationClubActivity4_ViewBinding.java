/*
 * Binds ApplicationClubActivity4's save_btn and its back action. The constructor finds save_btn by
 * id, failing if it is missing or is not a Button, and routes back_tv clicks to backJump through a
 * debouncing listener. unbind releases both and may run only once.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ApplicationClubActivity4_ViewBinding implements Unbinder {
  private ApplicationClubActivity4 target;

  private View view2131361901;

  @UiThread
  public ApplicationClubActivity4_ViewBinding(ApplicationClubActivity4 target) {
    // Given only the activity, the search for ids starts from the decor view, which covers the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationClubActivity4_ViewBinding(final ApplicationClubActivity4 target, View source) {
    this.target = target;

    View view;
    target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", Button.class);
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
    ApplicationClubActivity4 target = this.target;
    // target is set to null on the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save_btn = null;

    // Removing the listener stops back_tv from keeping a reference to the activity after unbind.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
