/*
 * Connects a BusinessValuationActivity to its views. The constructor finds the tab layout and the
 * view pager and stores them in the activity's fields. It then attaches debounced click listeners
 * that forward to backJump and writeValuationJump. unbind reverses this: it clears the fields,
 * removes both listeners and drops the stored views. It works only once, because after the first
 * call target is null and a second call throws.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class BusinessValuationActivity_ViewBinding implements Unbinder {
  private BusinessValuationActivity target;

  /**
   * Kept only so unbind can remove the back_tv listener later.
   */
  private View view7f09013a;

  private View view7f0900a3;

  @UiThread
  public BusinessValuationActivity_ViewBinding(BusinessValuationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessValuationActivity_ViewBinding(final BusinessValuationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpCollection'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f09013a = view;
    // The debouncing listener forwards the click to the activity method with the clicked view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_valuation_tv, "method 'writeValuationJump'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeValuationJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessValuationActivity target = this.target;
    // Nulling target first means a repeated unbind throws here instead of calling methods on views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollection = null;

    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
