/*
 * Wheel adapter over an array; each item is shown by its toString.
 */
package com.jallafen.easyclud.view.wheel.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {
    protected final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        T item = items[index];
        return item == null ? "" : item.toString();
    }
}
