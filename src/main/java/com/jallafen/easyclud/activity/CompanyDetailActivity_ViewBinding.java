/*
 * Connects seven CompanyDetailActivity views to their click handlers. Each view is found with
 * findRequiredView, stored in its own field and given a debounced listener that forwards the click
 * to the matching method. unbind clears target, then removes every listener and field in the same
 * order they were set; calling it twice throws.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  /**
   * One field per bound view, because unbind needs each reference to detach its listener.
   */
  private View view2131361901;

  private View view2131361951;

  private View view2131362045;

  private View view2131362091;

  private View view2131362275;

  private View view2131362673;

  private View view2131363040;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    // Searches the whole window, so each id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    // Reused for each lookup; the per-view fields keep the lasting references.
    View view;
    // A missing id throws here with the handler name in the message, so a layout that drops a row
    // fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_valuation_rl, "method 'businessValuationJump'");
    view2131361951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessValuationJump(p0);
      }
    });
    // Lookups run in this order, which decides which missing view is reported first when several
    // are absent.
    view = Utils.findRequiredView(source, R.id.product_service_rl, "method 'productServiceJump'");
    view2131362673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productServiceJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_style_rl, "method 'companyStyleJump'");
    view2131362045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyStyleJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.honor_rl, "method 'honorJump'");
    view2131362275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.honorJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperative_company_rl, "method 'cooperativeCompanyJump'");
    view2131362091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperativeCompanyJump(p0);
      }
    });
    // The only button among the bindings; its click calls watchReportJump, which opens the report
    // screen.
    view = Utils.findRequiredView(source, R.id.watch_report_btn, "method 'watchReportJump'");
    view2131363040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchReportJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the listeners, so a second unbind fails at once instead of touching
    // the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops that anonymous class's captured reference to the activity.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131361951.setOnClickListener(null);
    view2131361951 = null;
    view2131362673.setOnClickListener(null);
    view2131362673 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362275.setOnClickListener(null);
    view2131362275 = null;
    view2131362091.setOnClickListener(null);
    view2131362091 = null;
    view2131363040.setOnClickListener(null);
    view2131363040 = null;
  }
}
