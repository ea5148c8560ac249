/*
 * Binds MessageFragment's two view fields by id. A missing view or a view of the wrong type throws
 * while binding. unbind clears both fields, and a second call throws IllegalStateException.
 */
package com.jallafen.easyclud.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.vpCollection = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpCollection'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target is what makes a second unbind call fail its null check.
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCollection = null;
  }
}
