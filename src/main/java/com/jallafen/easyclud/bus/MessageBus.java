/*
 * An EventBus event that carries only a code telling the subscribers what happened.
 */
package com.jallafen.easyclud.bus;

public class MessageBus {
    private long code;

    public MessageBus(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }
}
