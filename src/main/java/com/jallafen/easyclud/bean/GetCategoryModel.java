package com.jallafen.easyclud.bean;

/**
 * An article category; its name is the page title.
 */
public class GetCategoryModel {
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
