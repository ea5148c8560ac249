/*
 * Ties SearchResultActivity to its layout: the constructor looks up each required view by id, puts
 * the ones the activity keeps into its fields, and gives the clickable ones listeners that pass
 * the click on to the activity's handlers. Each view that gets a listener is also kept here, so
 * unbind can detach that listener later. unbind works once only, and it clears both the activity's
 * fields and the listeners. The one-argument constructor binds against the window's decor view, so
 * it must run after the activity has set its content view.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

/**
 * Binds the views and click handlers of SearchResultActivity: the person and company rows (fields
 * and clicks to onViewClicked), the result list and the back text.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been released.
   */
  private SearchResultActivity target;

  private View viewPersonLayout;

  private View viewCompanyLayout;

  private View viewBackTv;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, and the description names
    // the field and method that need it.
    view = Utils.findRequiredView(source, R.id.person_layout, "field 'personLayout' and method 'onViewClicked'");
    target.personLayout = Utils.castView(view, R.id.person_layout, "field 'personLayout'", LinearLayout.class);
    viewPersonLayout = view;
    // Both rows share the handler onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_layout, "field 'companyLayout' and method 'onViewClicked'");
    target.companyLayout = Utils.castView(view, R.id.company_layout, "field 'companyLayout'", RelativeLayout.class);
    viewCompanyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // content_layout takes no click, so no view is kept for it to be unbound.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // back_tv is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    viewBackTv = view;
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
    SearchResultActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personLayout = null;
    target.companyLayout = null;
    target.content_layout = null;

    // Detaching each listener drops the anonymous listener's hold on the activity.
    viewPersonLayout.setOnClickListener(null);
    viewPersonLayout = null;
    viewCompanyLayout.setOnClickListener(null);
    viewCompanyLayout = null;
    viewBackTv.setOnClickListener(null);
    viewBackTv = null;
  }
}
