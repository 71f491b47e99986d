package com.velvarel.jinzhuang.model;

import java.util.List;

import app.network.ApiResponse;

/**
 * One page of payment messages: total is the number of pages, each message an amount and an end
 * time.
 */
public class PayHelperModel extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;
        private List<PaymentMsgVoList> paymentMsgVoList;

        public int getTotal() {
            return total;
        }

        public List<PaymentMsgVoList> getPaymentMsgVoList() {
            return paymentMsgVoList;
        }
    }

    public static class PaymentMsgVoList {
        private String id;
        private String amount;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
