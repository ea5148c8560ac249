/*
 * Connects a FriendFragment to its inflated layout. The constructor looks up the required views,
 * stores the unread text and search row in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's three jump methods. It keeps its own references to the
 * clicked views so that unbind can detach those listeners and null the fragment's fields, after
 * which the instance cannot be reused.
 */
package com.jallafen.easyclud.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  private View searchRlView;
  private View applicationFriendRlView;
  private View addressBookRlView;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with the quoted description, rather than later
    // as a null pointer.
    target.unreadText = Utils.findRequiredViewAsType(source, R.id.unread_text, "field 'unreadText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_rl, "field 'searchRl' and method 'applicationSearchJump'");
    target.searchRl = Utils.castView(view, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    searchRlView = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // it, which keeps a fast double tap from launching twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applicationSearchJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.application_friend_rl, "method 'applicationFriendJump'");
    applicationFriendRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applicationFriendJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_book_rl, "method 'addressBookJump'");
    addressBookRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressBookJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // target is cleared before anything else, so a repeated call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unreadText = null;
    target.searchRl = null;

    searchRlView.setOnClickListener(null);
    searchRlView = null;
    applicationFriendRlView.setOnClickListener(null);
    applicationFriendRlView = null;
    addressBookRlView.setOnClickListener(null);
    addressBookRlView = null;
  }
}
