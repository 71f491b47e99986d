package com.velvarel.jinzhuang.model;

import java.util.List;

import app.network.ApiResponse;

/**
 * One page of the member's points records: each a time, a record type ("0" or empty: earned by
 * charging; otherwise spent in the mall) and an amount; lastPage tells whether more pages follow.
 */
public class IMDetailModel extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean lastPage;
        private List<list> list;

        public boolean isLastPage() {
            return lastPage;
        }

        public List<list> getList() {
            return list;
        }
    }

    public static class list {
        private String addTime;
        private String recordType;
        private String amount;

        public String getAddTime() {
            return addTime;
        }

        public String getRecordType() {
            return recordType;
        }

        public String getAmount() {
            return amount;
        }
    }
}
