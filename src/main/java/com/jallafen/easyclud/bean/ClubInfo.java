package com.jallafen.easyclud.bean;

/**
 * An association row of the credit list.
 */
public class ClubInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
