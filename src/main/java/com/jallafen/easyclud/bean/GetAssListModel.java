/*
 * Holds one page of associations as a records list. Each RecordModel carries the association id,
 * logo URL and name. FindAssListModel's record extends it and adds a member count.
 */
package com.jallafen.easyclud.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of associations.
 */
public class GetAssListModel {
    /**
     * This list starts as null, not empty.
     */
    private List<RecordModel> records;

    public List<RecordModel> getRecords() {
        return records;
    }

    public void setRecords(List<RecordModel> records) {
        this.records = records;
    }

    /**
     * One association: logo, name and id. Passed between screens as a Serializable extra.
     */
    public static class RecordModel implements Serializable {
        /**
         * Only the inner RecordModel is Serializable; the page wrapper is not, so it is the rows,
         * not the page, that can go into an Intent. An unset id reads as 0.
         */
        private int associationId;
        private String logoUrl;
        private String assName;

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
    }
}
