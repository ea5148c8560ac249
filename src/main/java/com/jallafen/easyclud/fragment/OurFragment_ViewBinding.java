/*
 * Connects OurFragment to its inflated layout. The constructor looks up each required view, stores
 * the five display views and the logout button in the fragment's fields, and attaches debounced
 * click listeners that call the fragment's handler methods. Each clickable view is also kept in a
 * field of its own, so that unbind can remove its listener. unbind clears the fragment's fields
 * and every listener, and it works only once: target is set to null, so a second call throws.
 */
package com.jallafen.easyclud.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class OurFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs; its null state is how unbind detects that the
   * bindings were already cleared.
   */
  private OurFragment target;

  /**
   * Each of these fields keeps one clickable view, so that unbind can remove its listener without
   * searching the layout again.
   */
  private View view2131362449;

  private View view2131362590;

  private View view2131361949;

  private View view2131362584;

  private View view2131361897;

  private View view2131362605;

  private View view2131362184;

  private View view2131362333;

  private View view2131362611;

  @UiThread
  public OurFragment_ViewBinding(final OurFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has the wrong
    // type. The quoted description is used in that error message.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameIv = Utils.findRequiredViewAsType(source, R.id.name_iv, "field 'nameIv'", ImageView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    // The logout view is looked up once and used twice: cast to Button for the field, and given a
    // click listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    view2131362449 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // reset it posted after the previous click, so a fast double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameter, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    // These rows only have a click method and no field, so only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.our_report_rl, "method 'ourReportJump'");
    view2131362590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ourReportJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_information_rl, "method 'businessInformationJump'");
    view2131361949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessInformationJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.objection_deal_with_rl, "method 'objectionDealWithJump'");
    view2131362584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.objectionDealWithJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authorize_list_rl, "method 'authorizeListJump'");
    view2131361897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authorizeListJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_record_rl, "method 'paymentRecordJump'");
    view2131362605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentRecordJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_rl, "method 'exchangeJump'");
    view2131362184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchangeJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.install_iv, "method 'installJump'");
    view2131362333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_rl, "method 'personalDataJump'");
    view2131362611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalDataJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field set to null before anything is cleared, so a
    // second unbind, even one started during this one, sees null and throws.
    OurFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;
    target.nameIv = null;
    target.idTv = null;
    target.integralTv = null;
    target.logout = null;

    // Removing every listener stops the layout's views from keeping a reference to the fragment
    // after it is unbound.
    view2131362449.setOnClickListener(null);
    view2131362449 = null;
    view2131362590.setOnClickListener(null);
    view2131362590 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131362584.setOnClickListener(null);
    view2131362584 = null;
    view2131361897.setOnClickListener(null);
    view2131361897 = null;
    view2131362605.setOnClickListener(null);
    view2131362605 = null;
    view2131362184.setOnClickListener(null);
    view2131362184 = null;
    view2131362333.setOnClickListener(null);
    view2131362333 = null;
    view2131362611.setOnClickListener(null);
    view2131362611 = null;
  }
}
