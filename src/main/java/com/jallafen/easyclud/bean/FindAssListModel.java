package com.jallafen.easyclud.bean;

import java.util.List;

/**
 * One page of association search results.
 */
public class FindAssListModel {
    private List<RecordModel> records;

    public List<RecordModel> getRecords() {
        return records;
    }

    public void setRecords(List<RecordModel> records) {
        this.records = records;
    }

    /**
     * One association found; count is the member count as text.
     */
    public static class RecordModel {
        private int associationId;
        private String logoUrl;
        private String assName;
        private String count; //会员数

        public int getAssociationId() {
            return associationId;
        }

        public void setAssociationId(int associationId) {
            this.associationId = associationId;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getAssName() {
            return assName;
        }

        public void setAssName(String assName) {
            this.assName = assName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
