/*
 * Connects PersonalDataActivity's @BindView fields and five click handlers to views found under a
 * root view, and disconnects them in unbind. Each required view is looked up by id, and a missing
 * one raises an error whose message names the field or method involved. Every clickable view is
 * stored in its own field so unbind can clear its listener. The name-authentication view serves
 * both as the authBtn field and as a click target. unbind may run only once: a second call throws
 * because target is already null.
 */
package com.jallafen.easyclud.activity;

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

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View view2131362552;

  private View view2131361901;

  private View view2131362268;

  private View view2131361990;

  private View view2131361984;

  /**
   * Passes the decor view as the root, so each id is searched across the whole window.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.headPortraitIv = Utils.findRequiredViewAsType(source, R.id.head_portrait_iv, "field 'headPortraitIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.change_nickname_tv, "field 'nicknameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.change_phone_tv, "field 'phoneTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.change_sex_tv, "field 'sexTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.change_area_tv, "field 'areaTv'", TextView.class);
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // Button and raises an error naming 'authBtn' if it is not.
    view = Utils.findRequiredView(source, R.id.name_authentication_bt, "field 'authBtn' and method 'nameAuthenticationJump'");
    target.authBtn = Utils.castView(view, R.id.name_authentication_bt, "field 'authBtn'", Button.class);
    view2131362552 = view;
    // Each listener wraps its handler in DebouncingOnClickListener, which drops rapid repeat
    // clicks, and then calls the named method on target with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameAuthenticationJump(p0);
      }
    });
    // Back, header, nickname and area views are click targets only, with no field on the activity,
    // so this class alone keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_portrait_rl, "method 'headPortraitJump'");
    view2131362268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headPortraitJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_nickname_rl, "method 'changeNicknameJump'");
    view2131361990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNicknameJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_area_rl, "method 'areaJump'");
    view2131361984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPortraitIv = null;
    target.nicknameTv = null;
    target.phoneTv = null;
    target.sexTv = null;
    target.areaTv = null;
    target.authBtn = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // their click handlers once unbinding is done.
    view2131362552.setOnClickListener(null);
    view2131362552 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131362268.setOnClickListener(null);
    view2131362268 = null;
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
    view2131361984.setOnClickListener(null);
    view2131361984 = null;
  }
}
