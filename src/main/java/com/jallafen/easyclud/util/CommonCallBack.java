/*
 * Result callback with one method for a value, one for an exception.
 */
package com.jallafen.easyclud.util;

public interface CommonCallBack <T>{
    void isSuccess(T result);
    void isWrong(Exception e);
}
