/*
 * Binds ApplicationClubActivity3's views and its back action. The constructor finds each annotated
 * view by id and assigns it to the matching field, failing if a view is missing or has the wrong
 * type. It routes back_tv clicks to backJump through a debouncing listener, and unbind clears
 * those fields and the listener.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ApplicationClubActivity3_ViewBinding implements Unbinder {
  private ApplicationClubActivity3 target;

  private View view2131361901;

  @UiThread
  public ApplicationClubActivity3_ViewBinding(ApplicationClubActivity3 target) {
    // Given only the activity, the search for ids starts from the window's decor view, which
    // covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationClubActivity3_ViewBinding(final ApplicationClubActivity3 target, View source) {
    this.target = target;

    View view;
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.confirm_btn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirm_btn'", Button.class);
    target.skip_btn = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'skip_btn'", TextView.class);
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
    ApplicationClubActivity3 target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_et = null;
    target.iv1 = null;
    target.iv2 = null;
    target.confirm_btn = null;
    target.skip_btn = null;

    // Removing the listener stops back_tv from keeping a reference to the activity after unbind.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
