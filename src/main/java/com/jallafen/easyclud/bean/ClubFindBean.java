package com.jallafen.easyclud.bean;

import com.jallafen.easyclud.base.BaseWheeModel;

/**
 * A dictionary entry (trade type or member scale) shown in a wheel.
 */
public class ClubFindBean extends BaseWheeModel {
    private int id;
    private String name;

    @Override
    public String getData() {
        return name;
    }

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
