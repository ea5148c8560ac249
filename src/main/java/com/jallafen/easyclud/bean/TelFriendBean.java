package com.jallafen.easyclud.bean;

/**
 * A user found by phone number; id is the NIM account.
 */
public class TelFriendBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
