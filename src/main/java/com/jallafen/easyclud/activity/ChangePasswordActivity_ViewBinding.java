/*
 * Connects a ChangePasswordActivity to its views. The constructor fills the three edit boxes, the
 * send button and the title view. It also attaches debounced listeners for send, back and confirm.
 * unbind nulls all five fields and removes the three listeners, and throws on a second call.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.view.CountdownButton;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Holds the send button so unbind can remove its listener.
   */
  private View view7f090100;

  private View view7f0900a2;

  private View view7f09013a;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.userPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.user_phone_number_et, "field 'userPhoneNumberEt'", EditText.class);
    target.userVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.user_verification_code_et, "field 'userVerificationCodeEt'", EditText.class);
    target.userNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'userNewPasswordEt'", EditText.class);
    // One lookup serves both the field and the click handler; the description names both in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.register_send_verification_btn, "field 'sendVerificationBtn' and method 'sendVerificationBtn'");
    // castView checks the view is a CountdownButton before storing it in the field.
    target.sendVerificationBtn = Utils.castView(view, R.id.register_send_verification_btn, "field 'sendVerificationBtn'", CountdownButton.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam separately checks the view is a Button, the type the handler declares.
        target.sendVerificationBtn(Utils.castParam(p0, "doClick", 0, "sendVerificationBtn", 0, Button.class));
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_change, "method 'confirmChangeJump'");
    view7f0900a2 = view;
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
    ChangePasswordActivity target = this.target;
    // A second unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoneNumberEt = null;
    target.userVerificationCodeEt = null;
    target.userNewPasswordEt = null;
    target.sendVerificationBtn = null;
    // Every field bound in the constructor is cleared, so the activity keeps no view references
    // after unbind.
    target.titleTv = null;

    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
