/*
 * Wires InstallActivity to its layout. versionTv is looked up by id, and back_tv, change_phone_tv
 * and change_password_tv each get a DebouncingOnClickListener that forwards to backJump,
 * changePhoneJump or changePasswordJump. The three clickable views are kept in fields so unbind
 * can detach their listeners and drop the references.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class InstallActivity_ViewBinding implements Unbinder {
  private InstallActivity target;

  private View view2131361901;

  private View view2131361994;

  private View view2131361992;

  @UiThread
  public InstallActivity_ViewBinding(InstallActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallActivity_ViewBinding(final InstallActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail when an id is absent from the layout, so all four ids must
    // exist in the bound view tree.
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.activity_settings_version_textView, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_tv, "method 'changePhoneJump'");
    view2131361994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_tv, "method 'changePasswordJump'");
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;

    // Removing each listener, not just nulling the field, stops the views from keeping the
    // activity reachable through the anonymous listeners.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
  }
}
