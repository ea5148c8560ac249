/*
 * A wheel picker of texts, built on NumberPicker. Listeners added with addChangingListener are
 * told of every change of the current item: when the user scrolls, and when setCurrentItem moves
 * it. An adapter with no items shows one blank row.
 */
package com.jallafen.easyclud.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.jallafen.easyclud.view.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a list of change listeners and a clamping setCurrentItem on top of NumberPicker.
 */
public class WheelView extends NumberPicker {
    /**
     * Kept apart from NumberPicker's single value listener so that several parties can watch one
     * wheel.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 只能滚动选择，不弹出输入法
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Run in the constructor so a new wheel already has one blank row and a valid range of
        // 0..0.
        setViewAdapter(null);
        // This one platform listener passes each user scroll on to every added listener.
        super.setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifyChangingListeners(oldVal, newVal);
            }
        });
    }

    /**
     * 设置数据；当前位置超出新数据时落到最后一项
     */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        // values always has at least one slot. values[0] is preset blank, so a null or empty
        // adapter shows one blank row; with items, the loop overwrites it. Three items give values
        // of length 3 and a range of 0..2.
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = adapter.getItemText(i).toString();
        }
        // 先清空显示值再改范围，否则 NumberPicker 会因长度不符报错
        setDisplayedValues(null);
        setMinValue(0);
        // Lowering the max clamps a current value that is past it, which is how the current
        // position falls back to the last item.
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        // Set after the values, so scrolling stops at both ends instead of wrapping.
        setWrapSelectorWheel(false);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * NumberPicker 固定显示三行，可见行数不另作调整
     */
    public void setVisibleItems(int count) {
    }

    public int getCurrentItem() {
        return getValue();
    }

    /**
     * Clamps into range: 7 on a 0..4 wheel becomes 4. NumberPicker's setValue does not call its
     * value listener, so listeners are told here, and only when the item really moved.
     */
    public void setCurrentItem(int index) {
        int old = getValue();
        index = Math.max(getMinValue(), Math.min(index, getMaxValue()));
        setValue(index);
        if (old != index) {
            notifyChangingListeners(old, index);
        }
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        // Loops over a copy, so a listener may add listeners while it is being told without
        // causing a ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
