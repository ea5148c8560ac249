/*
 * Binds a BindingPhoneActivity to its layout: the two EditText fields and the CountdownButton are
 * assigned onto the activity, and clicks on the countdown button, back_tv and confirm_change go to
 * sendVerification, backJump and confirmChangeJump. Each clicked view is held in its own field so
 * unbind can detach it after nulling the activity's view fields.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.view.CountdownButton;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View view2131362723;

  private View view2131361901;

  private View view2131362055;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.userPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.user_phone_number_et, "field 'userPhoneNumberEt'", EditText.class);
    target.userVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.user_verification_code_et, "field 'userVerificationCodeEt'", EditText.class);
    // One lookup serves both the sendVerificationBtn field and the sendVerification click, so the
    // description names both for the missing-view failure message.
    view = Utils.findRequiredView(source, R.id.register_send_verification_btn, "field 'sendVerificationBtn' and method 'sendVerification'");
    // castView fails if the found view is not a CountdownButton, so the layout must use that class
    // for this id.
    target.sendVerificationBtn = Utils.castView(view, R.id.register_send_verification_btn, "field 'sendVerificationBtn'", CountdownButton.class);
    view2131362723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_change, "method 'confirmChangeJump'");
    view2131362055 = view;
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
    // Held in a local because this.target is cleared next but the activity's fields still need
    // nulling; a repeat unbind throws on the null check.
    BindingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoneNumberEt = null;
    target.userVerificationCodeEt = null;
    target.sendVerificationBtn = null;

    view2131362723.setOnClickListener(null);
    view2131362723 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131362055.setOnClickListener(null);
    view2131362055 = null;
  }
}
