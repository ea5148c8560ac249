/*
 * Binds NameAuthenticationActivity's realname_et and idcard_et fields and wires two buttons:
 * back_tv to backJump and next_step_btn to faceRecognitionJump. Each button is kept in its own
 * field so unbind can detach exactly the listeners it set. unbind clears target before the fields,
 * so a second call throws IllegalStateException.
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

public class NameAuthenticationActivity_ViewBinding implements Unbinder {
  private NameAuthenticationActivity target;

  private View view2131361901;

  private View view2131362565;

  @UiThread
  public NameAuthenticationActivity_ViewBinding(NameAuthenticationActivity target) {
    // Looks views up from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameAuthenticationActivity_ViewBinding(final NameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time unless realname and idcard both exist in the layout as EditText views.
    target.realname_et = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realname_et'", EditText.class);
    target.idcard_et = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    // The local view is reused for the second button. The field view2131362565 keeps its reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.next_step_btn, "method 'faceRecognitionJump'");
    view2131362565 = view;
    // Debouncing drops extra clicks that arrive together, so one tap starts at most one
    // verification request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faceRecognitionJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realname_et = null;
    target.idcard_et = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    // Both listeners are removed so neither button keeps the activity reachable after unbinding.
    view2131362565.setOnClickListener(null);
    view2131362565 = null;
  }
}
