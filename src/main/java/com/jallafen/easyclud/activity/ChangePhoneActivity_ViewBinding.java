/*
 * Connects a ChangePhoneActivity to its views. The constructor fills the number display, the code
 * box and the send button. It attaches debounced listeners for send, back and go_on_btn. unbind
 * nulls the three fields and removes the three listeners, and throws if it is called twice.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Holds the send button view so unbind can remove its listener.
   */
  private View view7f090100;

  private View view7f09013a;

  private View view7f0901ea;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as TextView, matching the activity field, so a plain text view in the layout is
    // enough.
    target.userPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.user_phone_number_et, "field 'userPhoneNumberEt'", TextView.class);
    target.userVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.user_verification_code_et, "field 'userVerificationCodeEt'", EditText.class);
    // The send button is both a field and a click target, so it is found once and used for both.
    view = Utils.findRequiredView(source, R.id.register_send_verification_btn, "field 'sendVerificationBtn' and method 'sendVerificationBtn'");
    // castView requires a CountdownButton for the field.
    target.sendVerificationBtn = Utils.castView(view, R.id.register_send_verification_btn, "field 'sendVerificationBtn'", CountdownButton.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam requires a Button for sendVerificationBtn's parameter and throws for any other
        // view type.
        target.sendVerificationBtn(Utils.castParam(p0, "doClick", 0, "sendVerificationBtn", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_on_btn, "method 'goOnJump'");
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goOnJump receives the view unchanged, since its parameter is a plain View.
        target.goOnJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Nulling target before the cleanup makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoneNumberEt = null;
    target.userVerificationCodeEt = null;
    target.sendVerificationBtn = null;

    // Listeners are removed before the references are dropped, so late clicks cannot reach the
    // unbound activity.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
  }
}
