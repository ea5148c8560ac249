/*
 * Told when a WheelView's current item changes.
 */
package com.jallafen.easyclud.view.wheel;

public interface OnWheelChangedListener {

    /**
     * @param wheel    当前项改变的滚轮
     * @param oldValue 原来的位置
     * @param newValue 新的位置
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
