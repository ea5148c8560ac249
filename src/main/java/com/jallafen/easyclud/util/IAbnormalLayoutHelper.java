/*
 * Controls a hint view with text and an image given as a URL or drawable resource. It also has an
 * optional button whose visibility, label and click handler can be set.
 */
package com.jallafen.easyclud.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;

public interface IAbnormalLayoutHelper {
    void setHintText(String text);
    void setHintImage(String url);
    void setHintImage(@DrawableRes int resId);
    void showButton();
    void setButtonText(String text);
    void setButtonOnClickListener(@NonNull View.OnClickListener listener);
    void hindButton();
}
