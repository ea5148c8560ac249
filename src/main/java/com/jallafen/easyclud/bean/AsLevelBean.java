package com.jallafen.easyclud.bean;

/**
 * An association level (省 / 市) shown in a wheel; code is the value sent. Same members as PropertyBean.
 */
public class AsLevelBean extends PropertyBean {
}
