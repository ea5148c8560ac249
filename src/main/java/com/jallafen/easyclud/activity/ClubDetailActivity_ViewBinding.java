/*
 * Connects a ClubDetailActivity to the views of its club detail screen and routes clicks on the
 * join, exit and back views to the activity's handler methods. The constructor looks up each view
 * under a root view, writes the typed views into the activity's fields and keeps the three clicked
 * views in its own fields. unbind later clears the activity's references and removes the listeners
 * from those kept views, and it may succeed only once per binding.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ClubDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; setting it to null there is what makes a second unbind fail.
   */
  private ClubDetailActivity target;

  /**
   * The clicked views are held here so unbind can detach their listeners; back_tv has no field on
   * the activity, so this binding holds its only reference.
   */
  private View view7f0900aa;

  private View view7f0900ab;

  private View view7f0900ea;

  @UiThread
  public ClubDetailActivity_ViewBinding(ClubDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubDetailActivity_ViewBinding(final ClubDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type, so a layout change fails at bind time.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.kindTv = Utils.findRequiredViewAsType(source, R.id.kind_tv, "field 'kindTv'", TextView.class);
    target.intrTv = Utils.findRequiredViewAsType(source, R.id.intr_tv, "field 'intrTv'", TextView.class);
    target.workAddressTv = Utils.findRequiredViewAsType(source, R.id.work_address_tv, "field 'workAddressTv'", TextView.class);
    target.workPhoneTv = Utils.findRequiredViewAsType(source, R.id.work_phone_tv, "field 'workPhoneTv'", TextView.class);
    target.intrLayout = Utils.findRequiredViewAsType(source, R.id.intr_layout, "field 'intrLayout'", LinearLayout.class);
    // One lookup feeds both the button field and its click listener.
    view = Utils.findRequiredView(source, R.id.join_club_btn, "field 'joinClubBtn' and method 'joinClubJump'");
    target.joinClubBtn = Utils.castView(view, R.id.join_club_btn, "field 'joinClubBtn'", Button.class);
    view7f0900aa = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls joinClubJump once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClubJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_club_btn, "field 'exitClubBtn' and method 'exitClubJump'");
    target.exitClubBtn = Utils.castView(view, R.id.exit_club_btn, "field 'exitClubBtn'", Button.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClubJump(p0);
      }
    });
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
    ClubDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nameTv = null;
    target.idTv = null;
    target.kindTv = null;
    target.intrTv = null;
    target.workAddressTv = null;
    target.workPhoneTv = null;
    target.intrLayout = null;
    target.joinClubBtn = null;
    target.exitClubBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
