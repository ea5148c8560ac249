/*
 * Connects a ClubFindActivity to the views of its club search screen and routes clicks on the
 * city, trade, membership, search and back views to the activity's handlers. The constructor finds
 * each view under a root view, casts it into the activity's field and keeps the clicked views in
 * its own fields. unbind clears the activity's five view fields and detaches the listeners from
 * the kept views, and may succeed only once. The clear view and the result list are not handled
 * here; the activity finds those itself.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ClubFindActivity_ViewBinding implements Unbinder {
  private ClubFindActivity target;

  /**
   * Kept so unbind can detach the listeners; back_tv is held only here, since the activity has no
   * field for it.
   */
  private View view7f0900d8;

  private View view7f0900da;

  private View view7f0900d1;

  private View view7f0900d7;

  private View view7f0900ea;

  @UiThread
  public ClubFindActivity_ViewBinding(ClubFindActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubFindActivity_ViewBinding(final ClubFindActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at bind time, with the field and method named
    // in the message.
    view = Utils.findRequiredView(source, R.id.activity_choose_city, "field 'cityTextView' and method 'chooseCityJump'");
    target.cityTextView = Utils.castView(view, R.id.activity_choose_city, "field 'cityTextView'", TextView.class);
    view7f0900d8 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // rapid taps open the city dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCityJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_choose_trade, "field 'tradeTextView' and method 'chooseTradeJump'");
    target.tradeTextView = Utils.castView(view, R.id.activity_choose_trade, "field 'tradeTextView'", TextView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTradeJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_membership_number, "field 'membershipTextView' and method 'membershipNumberJump'");
    target.membershipTextView = Utils.castView(view, R.id.activity_membership_number, "field 'membershipTextView'", TextView.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.membershipNumberJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_find_bt, "field 'clubFindBt' and method 'onViewClicked'");
    target.clubFindBt = Utils.castView(view, R.id.club_find_bt, "field 'clubFindBt'", Button.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The search field is only read, so it is looked up by type with no listener.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view7f0900ea = view;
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
    ClubFindActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTextView = null;
    target.tradeTextView = null;
    target.membershipTextView = null;
    target.clubFindBt = null;
    target.searchEt = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
