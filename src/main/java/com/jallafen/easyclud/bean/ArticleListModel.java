/*
 * Wraps one page of article rows in a records list. Each RecordsModel carries what one row needs:
 * cover URL, title, creation date and read count. The outer class only stores and returns that
 * list.
 */
package com.jallafen.easyclud.bean;

import java.util.List;

/**
 * One page of articles.
 */
public class ArticleListModel {
    /**
     * This list has no initializer, unlike AreaBean's lists, so it stays null until it is set and
     * readers must allow for null.
     */
    private List<RecordsModel> records;

    public List<RecordsModel> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsModel> records) {
        this.records = records;
    }

    /**
     * One article row of the list.
     */
    public static class RecordsModel {
        private String coverIconUrl;
        private String title;
        private String createDate;
        /**
         * As an int, an unset read count is 0.
         */
        private int readCount; //阅读数

        public String getCoverIconUrl() {
            return coverIconUrl;
        }

        public void setCoverIconUrl(String coverIconUrl) {
            this.coverIconUrl = coverIconUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }
    }
}
