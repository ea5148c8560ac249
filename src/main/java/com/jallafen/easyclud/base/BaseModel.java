/*
 * The server's reply envelope {code, message, data}; code 1000 means success.
 */
package com.jallafen.easyclud.base;

import com.google.gson.Gson;

/**
 * T is the type of the payload carried in data.
 */
public class BaseModel<T> {
    //成功的返回码
    public static final int SUCCESS_CODE = 1000;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // Any other code counts as failure, including 0 when code was never set.
        return code == SUCCESS_CODE;
    }

    @Override
    public String toString() {
        // Serializes the whole envelope to JSON, data included, using a new Gson on each call.
        return new Gson().toJson(this);
    }
}
