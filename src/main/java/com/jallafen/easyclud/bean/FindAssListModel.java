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
     * One association found: GetAssListModel's record plus count, the member count as text.
     */
    public static class RecordModel extends GetAssListModel.RecordModel {
        private String count; //会员数

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
