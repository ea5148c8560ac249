package com.jallafen.easyclud.bean;

import com.jallafen.easyclud.base.BaseWheeModel;

/**
 * An association level (省 / 市) shown in a wheel; code is the value sent.
 */
public class AsLevelBean extends BaseWheeModel {
    private String code;
    private String name;

    @Override
    public String getData() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
