package com.jallafen.easyclud.bean;

/**
 * App version reply; no field is read.
 */
public class versionModel {
}
