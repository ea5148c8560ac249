/*
 * An item of a wheel picker; getData gives the text the wheel shows for it.
 */
package com.jallafen.easyclud.base;

public abstract class BaseWheeModel {

    /**
     * 滚轮上显示的文字
     */
    public abstract String getData();
}
