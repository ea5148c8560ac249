/*
 * Attaches SearchByIdActivity's confirm button and phone field to their views and routes
 * back-label clicks to backJump. unbind() undoes both the field bindings and the listener.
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

public class SearchByIdActivity_ViewBinding implements Unbinder {
  private SearchByIdActivity target;

  /**
   * Kept only to clear the back label's listener on unbind.
   */
  private View view7f0800ac;

  @UiThread
  public SearchByIdActivity_ViewBinding(SearchByIdActivity target) {
    // The search root is the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchByIdActivity_ViewBinding(final SearchByIdActivity target, View source) {
    this.target = target;

    View view;
    target.confirmChange = Utils.findRequiredViewAsType(source, R.id.confirm_change, "field 'confirmChange'", Button.class);
    // The phone field is bound from the view with id area. The lookup throws if the layout lacks
    // it or it is not an EditText.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.area, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f0800ac = view;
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
    SearchByIdActivity target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmChange = null;
    target.phoneEt = null;

    view7f0800ac.setOnClickListener(null);
    view7f0800ac = null;
  }
}
