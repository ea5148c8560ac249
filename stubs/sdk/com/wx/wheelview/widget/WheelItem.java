/* Stand-in for the wheelview library's WheelItem: one row of a WheelView, a centred text that is highlighted while selected. */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class WheelItem extends TextView {

    public WheelItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(Color.LTGRAY));
        background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        setBackground(background);
    }
}
