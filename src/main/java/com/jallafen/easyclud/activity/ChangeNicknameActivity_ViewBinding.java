/*
 * Connects a ChangeNicknameActivity to its views. The constructor fills nickname_et and attaches
 * debounced listeners that forward clicks on back_tv and confirm_change_btn. unbind clears the
 * field and both listeners, and throws if it is called a second time.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  private View view7f09013a;

  private View view7f0900a4;

  @UiThread
  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if user_nickname_et is absent or is not an EditText.
    target.nickname_et = Utils.findRequiredViewAsType(source, R.id.user_nickname_et, "field 'nickname_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_change_btn, "method 'confirmChangeBtn'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks the clicked view is a Button before passing it on, because
        // confirmChangeBtn declares a Button parameter; any other type makes it throw.
        target.confirmChangeBtn(Utils.castParam(p0, "doClick", 0, "confirmChangeBtn", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    // After the first unbind, target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname_et = null;

    // Removing the listeners stops clicks that arrive late from reaching an activity whose fields
    // are already null.
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
