/*
 * Callback for adapter item clicks, passing the item and an action type.
 */
package com.jallafen.easyclud.util;

public interface CommonAdapterCallBack<T> {
    void onCommonAdapterCallBackClick(T object, int type);
}
