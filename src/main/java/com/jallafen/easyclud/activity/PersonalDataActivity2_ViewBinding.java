/*
 * Wires PersonalDataActivity2's @BindView fields and its back handler to views under a root view,
 * and undoes this in unbind. The one-argument constructor uses the activity's decor view as the
 * root. The two-argument one looks up each required view by id and throws with a message naming
 * the field or method if a view is missing or has the wrong type. The back view is kept in a field
 * so unbind can detach its listener, and unbind throws if it is called a second time.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class PersonalDataActivity2_ViewBinding implements Unbinder {
  private PersonalDataActivity2 target;

  private View view2131361901;

  @UiThread
  public PersonalDataActivity2_ViewBinding(PersonalDataActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity2_ViewBinding(final PersonalDataActivity2 target, View source) {
    this.target = target;

    View view;
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head, "field 'head_iv'", ImageView.class);
    target.note_name_tv = Utils.findRequiredViewAsType(source, R.id.note_name_tv, "field 'note_name_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.settingNoteNameIv = Utils.findRequiredViewAsType(source, R.id.setting_note_name_iv, "field 'settingNoteNameIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, then forwards the
    // clicked view to backJump.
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
    PersonalDataActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.note_name_tv = null;
    target.name_tv = null;
    target.settingNoteNameIv = null;

    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
