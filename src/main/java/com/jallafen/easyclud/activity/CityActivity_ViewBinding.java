/*
 * Connects CityActivity's click handlers to its layout. The constructor looks up nine views by id,
 * keeps each one in its own field, and attaches a debouncing listener that forwards the clicked
 * view to the matching CityActivity method. unbind reverses this exactly once: it detaches every
 * listener and drops every reference, so the binding no longer holds the views or the activity.
 * The single-argument constructor searches the activity's whole window decor view.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;

public class CityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private CityActivity target;

  /**
   * Each View field holds one clicked view from construction until unbind, only so that its
   * listener can be removed again.
   */
  private View view2131361901;

  private View view2131362276;

  private View view2131361971;

  private View view2131362813;

  private View view2131362277;

  private View view2131362954;

  private View view2131362761;

  private View view2131361922;

  private View view2131362654;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from source. A layout lacking any of these nine ids therefore fails at bind time
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until a
    // re-enable posted on the view has run, so a fast double tap reaches backJump only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital, "method 'hpstipalJump'");
    view2131362276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hpstipalJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_service, "method 'carServiceJump'");
    view2131361971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carServiceJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_bike, "method 'shareBikeJump'");
    view2131362813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBikeJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_agent, "method 'houseAgentJump'");
    view2131362277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.houseAgentJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian_restaurant, "method 'tuijianRestaurantJump'");
    view2131362954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuijianRestaurantJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.run_do, "method 'runDoJump'");
    view2131362761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.runDoJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_hotel, "method 'bookingHotelJump'");
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookingHotelJump(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_fun, "method 'playFunJump'");
    view2131362654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playFunJump(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // touching views that are already cleared.
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener must be removed because the anonymous listeners capture target; otherwise the
    // views would keep the finished activity reachable.
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131362276.setOnClickListener(null);
    view2131362276 = null;
    view2131361971.setOnClickListener(null);
    view2131361971 = null;
    view2131362813.setOnClickListener(null);
    view2131362813 = null;
    view2131362277.setOnClickListener(null);
    view2131362277 = null;
    view2131362954.setOnClickListener(null);
    view2131362954 = null;
    view2131362761.setOnClickListener(null);
    view2131362761 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;
    view2131362654.setOnClickListener(null);
    view2131362654 = null;
  }
}
