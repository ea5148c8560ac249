/*
 * Holds one article's id, title, body text, creation date and cover image URL through plain
 * getters and setters, with no logic between them.
 */
package com.jallafen.easyclud.bean;

import java.io.Serializable;

/**
 * An article as shown in full by ArticleDetailActivity; passed there as a Serializable extra.
 */
public class ArticleBean implements Serializable {
    private int id;
    private String title;
    private String content;
    /**
     * createDate stays the string it was given; nothing here parses or formats it.
     */
    private String createDate;
    /**
     * The cover is kept as a URL string, not as an image.
     */
    private String coverIconUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCoverIconUrl() {
        return coverIconUrl;
    }

    public void setCoverIconUrl(String coverIconUrl) {
        this.coverIconUrl = coverIconUrl;
    }
}
