/*
 * Wires RegistActivity's view fields and its two button handlers to views found under a root view,
 * and clears them again in unbind(). The constructor looks up each required view by id and casts
 * it to the field's type. It also attaches debounced listeners that forward clicks to
 * sendVerificationBtn and onClickRegisterBtn. The two button views are kept in fields so unbind()
 * can detach those listeners later.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.view.CountdownButton;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Holds the send-code button view so unbind() can remove its click listener.
   */
  private View view7f080112;

  private View view7f080113;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound id.
    target.userPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.user_phone_number_et, "field 'userPhoneNumberEt'", EditText.class);
    target.userVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.user_verification_code_et, "field 'userVerificationCodeEt'", EditText.class);
    target.userPasswordEt = Utils.findRequiredViewAsType(source, R.id.user_password_et, "field 'userPasswordEt'", EditText.class);
    target.userRePasswordEt = Utils.findRequiredViewAsType(source, R.id.user_re_password_et, "field 'userRePasswordEt'", EditText.class);
    // One lookup serves both the field and the click handler. The same view is cast to
    // CountdownButton for the field and to Button for the handler argument.
    view = Utils.findRequiredView(source, R.id.register_send_verification_btn, "field 'sendVerificationBtn' and method 'sendVerificationBtn'");
    target.sendVerificationBtn = Utils.castView(view, R.id.register_send_verification_btn, "field 'sendVerificationBtn'", CountdownButton.class);
    view7f080112 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerificationBtn(Utils.castParam(p0, "doClick", 0, "sendVerificationBtn", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_register_btn, "field 'button' and method 'onClickRegisterBtn'");
    target.button = Utils.castView(view, R.id.user_register_btn, "field 'button'", Button.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterBtn(Utils.castParam(p0, "doClick", 0, "onClickRegisterBtn", 0, Button.class));
      }
    });
    target.back_tv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'back_tv'", TextView.class);
    target.xyCheck = Utils.findRequiredViewAsType(source, R.id.xy_check, "field 'xyCheck'", CheckBox.class);
    target.xyTv = Utils.findRequiredViewAsType(source, R.id.xy_tv, "field 'xyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoneNumberEt = null;
    target.userVerificationCodeEt = null;
    target.userPasswordEt = null;
    target.userRePasswordEt = null;
    target.sendVerificationBtn = null;
    target.button = null;
    target.back_tv = null;
    target.xyCheck = null;
    target.xyTv = null;

    // Removing the listeners drops the references that the button views hold back to the activity
    // through them.
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
  }
}
