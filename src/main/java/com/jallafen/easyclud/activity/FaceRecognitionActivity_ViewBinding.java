/*
 * Connects FaceRecognitionActivity's annotated field and click handlers to its views. The
 * constructor looks up the image view and the back view under the given root, which is the
 * window's decor view when none is passed. It assigns the image view to the activity field and
 * installs debouncing click listeners that call onFaceRecognition and backJump. unbind reverses
 * this once: it clears the field and both listeners, and a second call throws
 * IllegalStateException because target is already null.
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

public class FaceRecognitionActivity_ViewBinding implements Unbinder {
  private FaceRecognitionActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View view2131362192;

  private View view2131361901;

  @UiThread
  public FaceRecognitionActivity_ViewBinding(FaceRecognitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionActivity_ViewBinding(final FaceRecognitionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.face_recognition_iv, "field 'imageView' and method 'onFaceRecognition'");
    target.imageView = Utils.castView(view, R.id.face_recognition_iv, "field 'imageView'", ImageView.class);
    view2131362192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView to match onFaceRecognition's parameter type.
        target.onFaceRecognition(Utils.castParam(p0, "doClick", 0, "onFaceRecognition", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
    view2131361901 = view;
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
    FaceRecognitionActivity target = this.target;
    // Guards against a second unbind, when the target and views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view2131362192.setOnClickListener(null);
    view2131362192 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
  }
}
