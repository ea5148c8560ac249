package com.jallafen.easyclud.bean;

/**
 * A friend application of friendApplyList; no field is read.
 */
public class FriendApplyListModel {
}
