/*
 * Holds the four text fields of one credit article row (title, body, date and read count) as plain
 * strings with getters and setters and no checks.
 */
package com.jallafen.easyclud.bean;

/**
 * One credit article row.
 */
public class CreditModel {
    private String title;
    private String content;
    private String data; //日期
    /**
     * The read count is text, not a number, so any numeric formatting is left to whoever shows it.
     */
    private String read; //阅读数

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }
}
