/*
 * Holds the four text fields of one notification row (title, avatar, company and time) with plain
 * getters and setters.
 */
package com.jallafen.easyclud.bean;

/**
 * One association notification row.
 */
public class NotificationBean {
    private String title;
    private String head; //头像
    private String company;
    /**
     * The underscore in time_data is the same in the field and both accessors; the time is plain
     * text, not a parsed date.
     */
    private String time_data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTime_data() {
        return time_data;
    }

    public void setTime_data(String time_data) {
        this.time_data = time_data;
    }
}
