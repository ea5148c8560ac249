package com.jallafen.easyclud.bean;

/**
 * A member of an association group; userId is the member's NIM account.
 */
public class MemberListModel {
    private int userId;
    private String userName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
