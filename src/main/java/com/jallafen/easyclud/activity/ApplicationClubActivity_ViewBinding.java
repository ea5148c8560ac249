/*
 * Binds the views of an ApplicationClubActivity layout into that activity's fields, wires two
 * click handlers, and undoes both on unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each required id under that root and
 * fails at once if a view is missing or has the wrong type. The clickable views are kept in fields
 * so that unbind can detach their listeners. Unbind also nulls the activity's fields and may run
 * only once.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class ApplicationClubActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks bindings that were already cleared.
   */
  private ApplicationClubActivity target;

  /**
   * Kept only so unbind can remove the listener it sets; the activity has no field for this view.
   */
  private View goOnBtnView;

  private View backTvView;

  @UiThread
  public ApplicationClubActivity_ViewBinding(ApplicationClubActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout is found
    // under it; this requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationClubActivity_ViewBinding(final ApplicationClubActivity target, View source) {
    this.target = target;

    target.club_name_et = Utils.findRequiredViewAsType(source, R.id.club_name_et, "field 'club_name_et'", EditText.class);
    // Several fields ending in "_et" are bound as TextView and only some as EditText; the class
    // passed must match the field's declared type, or the lookup throws.
    target.club_character_et = Utils.findRequiredViewAsType(source, R.id.club_character_et, "field 'club_character_et'", TextView.class);
    target.club_hobby_et = Utils.findRequiredViewAsType(source, R.id.club_hobby_et, "field 'club_hobby_et'", TextView.class);
    target.club_internet_et = Utils.findRequiredViewAsType(source, R.id.club_internet_et, "field 'club_internet_et'", TextView.class);
    target.membership_number_et = Utils.findRequiredViewAsType(source, R.id.membership_number_et, "field 'membership_number_et'", TextView.class);
    target.club_address_et = Utils.findRequiredViewAsType(source, R.id.club_address_et, "field 'club_address_et'", TextView.class);
    target.club_level_et = Utils.findRequiredViewAsType(source, R.id.club_level_et, "field 'club_level_et'", TextView.class);
    target.contacts_et = Utils.findRequiredViewAsType(source, R.id.contacts_et, "field 'contacts_et'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.work_address_et = Utils.findRequiredViewAsType(source, R.id.work_address_et, "field 'work_address_et'", EditText.class);
    target.authentication_application_tv = Utils.findRequiredViewAsType(source, R.id.authentication_application_tv, "field 'authentication_application_tv'", EditText.class);
    target.ptype_ll = Utils.findRequiredViewAsType(source, R.id.ptype_ll, "field 'ptype_ll'", LinearLayout.class);
    // The field etype_rl is bound to the id etype_ll; the description string names the field, so a
    // failure message shows the field name, not the id.
    target.etype_rl = Utils.findRequiredViewAsType(source, R.id.etype_ll, "field 'etype_rl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go_on_btn, "method 'goOnJump'");
    goOnBtnView = view;
    // A debounced listener forwards the tap to goOnJump, so rapid repeated taps are not all
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOnJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    backTvView = view;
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
    ApplicationClubActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.club_name_et = null;
    target.club_character_et = null;
    target.club_hobby_et = null;
    target.club_internet_et = null;
    target.membership_number_et = null;
    target.club_address_et = null;
    target.club_level_et = null;
    target.contacts_et = null;
    target.phone_et = null;
    target.work_address_et = null;
    target.authentication_application_tv = null;
    target.ptype_ll = null;
    target.etype_rl = null;

    // Clearing the listeners drops the anonymous classes' references to the activity along with
    // the view references.
    goOnBtnView.setOnClickListener(null);
    goOnBtnView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
