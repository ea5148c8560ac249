/*
 * ButterKnife binding for ObjectionDealWithActivity. It fills the listView field from
 * content_layout and routes back_tv clicks to backJump, and unbind reverses both.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ObjectionDealWithActivity_ViewBinding implements Unbinder {
  private ObjectionDealWithActivity target;

  private View view7f080064;

  @UiThread
  public ObjectionDealWithActivity_ViewBinding(ObjectionDealWithActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionDealWithActivity_ViewBinding(final ObjectionDealWithActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no ListView with this id, so a missing view fails at bind time
    // rather than at first use.
    target.listView = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f080064 = view;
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
    // Copied to a local so that the field can be cleared first; calling unbind a second time then
    // throws.
    ObjectionDealWithActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view7f080064.setOnClickListener(null);
    view7f080064 = null;
  }
}
