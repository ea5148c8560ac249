package com.jallafen.easyclud.bean;

/**
 * An area of areaList; no field is read.
 */
public class ProviceListModel {
}
