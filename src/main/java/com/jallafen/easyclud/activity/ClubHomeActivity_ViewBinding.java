/*
 * Connects ClubHomeActivity's annotated fields and click methods to the views of its layout, and
 * undoes that in unbind. The constructor looks up each required view and stores it on the
 * activity. For each click binding it wraps the handler in a DebouncingOnClickListener and keeps
 * the view in a field of its own. unbind nulls the activity's view fields, clears the click
 * listener of each kept view, and may run only once per binding.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ClubHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ClubHomeActivity target;

  /**
   * Each of these fields keeps a view that gets a click listener below, so unbind can remove it;
   * views that are only read, such as teamName, need no entry here.
   */
  private View view2131362476;

  private View view2131361901;

  private View view2131362575;

  private View view2131362578;

  private View view2131362579;

  private View view2131362735;

  private View view2131362736;

  private View view2131362737;

  private View view2131362894;

  private View view2131362895;

  private View view2131362896;

  private View view2131362029;

  private View view2131362030;

  private View view2131362031;

  private View view2131362028;

  @UiThread
  public ClubHomeActivity_ViewBinding(ClubHomeActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout;
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubHomeActivity_ViewBinding(final ClubHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the target in that error message.
    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'headPortrait'", ImageView.class);
    target.applicationJoinTv = Utils.findRequiredViewAsType(source, R.id.application_join_tv, "field 'applicationJoinTv'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.acc_layout = Utils.findRequiredViewAsType(source, R.id.acc_layout, "field 'acc_layout'", RelativeLayout.class);
    target.membershipNumberTv = Utils.findRequiredViewAsType(source, R.id.membership_number_tv, "field 'membershipNumberTv'", TextView.class);
    target.concernNumberTv = Utils.findRequiredViewAsType(source, R.id.concern_number_tv, "field 'concernNumberTv'", TextView.class);
    // member_layout is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.member_layout, "field 'memberLayout' and method 'onViewClicked'");
    target.memberLayout = Utils.castView(view, R.id.member_layout, "field 'memberLayout'", RelativeLayout.class);
    view2131362476 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls the activity's
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.concernNumberIv = Utils.findRequiredViewAsType(source, R.id.concern_number_iv, "field 'concernNumberIv'", ImageView.class);
    target.attLayout = Utils.findRequiredViewAsType(source, R.id.att_layout, "field 'attLayout'", RelativeLayout.class);
    // back_tv has only a method binding, so no activity field is set; the view is kept for unbind
    // alone.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    // initListener runs after bind and sets its own listener on notification_iv, which replaces
    // this one.
    view = Utils.findRequiredView(source, R.id.notification_iv, "method 'notificationJump'");
    view2131362575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationJump(p0);
      }
    });
    // The two notification labels keep this handler, unlike notification_iv, whose listener the
    // activity replaces.
    view = Utils.findRequiredView(source, R.id.notification_tv, "method 'notificationJump'");
    view2131362578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_tv2, "method 'notificationJump'");
    view2131362579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationJump(p0);
      }
    });
    // The icon and two labels of each section below each get their own listener instance, and
    // every instance calls the same activity method.
    view = Utils.findRequiredView(source, R.id.rights_obligations_iv, "method 'rightsObligationsJump'");
    view2131362735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightsObligationsJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rights_obligations_tv, "method 'rightsObligationsJump'");
    view2131362736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightsObligationsJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rights_obligations_tv2, "method 'rightsObligationsJump'");
    view2131362737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightsObligationsJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.technical_training_iv, "method 'technicalTrainingJump'");
    view2131362894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.technicalTrainingJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.technical_training_tv, "method 'technicalTrainingJump'");
    view2131362895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.technicalTrainingJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.technical_training_tv2, "method 'technicalTrainingJump'");
    view2131362896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.technicalTrainingJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_service_iv, "method 'clubServiceJump'");
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clubServiceJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_service_tv, "method 'clubServiceJump'");
    view2131362030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clubServiceJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_service_tv2, "method 'clubServiceJump'");
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clubServiceJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_payment, "method 'clubPaymentJump'");
    view2131362028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clubPaymentJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubHomeActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the annotated fields are cleared; views the activity found by findViewById alone, such
    // as notification_iv, keep their references.
    target.headPortrait = null;
    target.applicationJoinTv = null;
    target.teamName = null;
    target.contentLayout = null;
    target.acc_layout = null;
    target.membershipNumberTv = null;
    target.concernNumberTv = null;
    target.memberLayout = null;
    target.concernNumberIv = null;
    target.attLayout = null;

    view2131362476.setOnClickListener(null);
    view2131362476 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    // By now notification_iv carries the activity's own listener from initListener, and this call
    // removes that one too, since setOnClickListener replaces whatever listener is set.
    view2131362575.setOnClickListener(null);
    view2131362575 = null;
    view2131362578.setOnClickListener(null);
    view2131362578 = null;
    view2131362579.setOnClickListener(null);
    view2131362579 = null;
    view2131362735.setOnClickListener(null);
    view2131362735 = null;
    view2131362736.setOnClickListener(null);
    view2131362736 = null;
    view2131362737.setOnClickListener(null);
    view2131362737 = null;
    view2131362894.setOnClickListener(null);
    view2131362894 = null;
    view2131362895.setOnClickListener(null);
    view2131362895 = null;
    view2131362896.setOnClickListener(null);
    view2131362896 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131362030.setOnClickListener(null);
    view2131362030 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131362028.setOnClickListener(null);
    view2131362028 = null;
  }
}
