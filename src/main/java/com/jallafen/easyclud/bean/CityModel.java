/*
 * Wraps a single city name for a wheel. getData returns that same name, so setCityName changes
 * what getData hands out.
 */
package com.jallafen.easyclud.bean;

import com.jallafen.easyclud.base.BaseWheeModel;

/**
 * A city shown in a wheel.
 */
public class CityModel extends BaseWheeModel {
    private String cityName;

    public CityModel(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String getData() {
        return cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
