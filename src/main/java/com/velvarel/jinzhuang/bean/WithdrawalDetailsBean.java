/*
 * Holds one page of refund records: data is a DataBean with the rows in list and the page count in
 * pages, the same shape as PageInfo but typed to ListBean. Every nested class implements
 * Serializable, so the whole response, rows included, can be written with Java serialization. Each
 * ListBean keeps its amount as a double and its times and codes as the strings received.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A page of withdrawal (refund) records.
 */
public class WithdrawalDetailsBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        /**
         * pages is the total page count and is separate from list.size(); a page of 10 rows may
         * report pages 4. It reads 0 when unset.
         */
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * ListBean is nested inside DataBean, so callers name it
         * WithdrawalDetailsBean.DataBean.ListBean.
         */
        public static class ListBean implements Serializable {
            /**
             * Binds the JSON key status to the field statusX, so the Java field and its accessors
             * can be renamed without changing the key on the wire, while changing the annotation
             * value changes which key is read.
             */
            @SerializedName("status")
            private String statusX;
            /**
             * refundAmount defaults to 0.0 when absent, the same value as a real zero refund.
             */
            private double refundAmount;
            private String createdTime;
            private String refundType;
            private String remark;
            private String refundSource;
            private String outTradeNo;
            private String refundBy;
            private String memberRealName;
            /**
             * createdTime and paymentTime are separate text fields, and nothing here parses or
             * orders them.
             */
            private String paymentTime;

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }

            public double getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(double refundAmount) {
                this.refundAmount = refundAmount;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getRefundType() {
                return refundType;
            }

            public void setRefundType(String refundType) {
                this.refundType = refundType;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRefundSource() {
                return refundSource;
            }

            public void setRefundSource(String refundSource) {
                this.refundSource = refundSource;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public String getRefundBy() {
                return refundBy;
            }

            public void setRefundBy(String refundBy) {
                this.refundBy = refundBy;
            }

            public String getMemberRealName() {
                return memberRealName;
            }

            public void setMemberRealName(String memberRealName) {
                this.memberRealName = memberRealName;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }
        }
    }
}
