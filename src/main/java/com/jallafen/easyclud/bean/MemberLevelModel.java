package com.jallafen.easyclud.bean;

/**
 * A branch or member level of an association.
 */
public class MemberLevelModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
