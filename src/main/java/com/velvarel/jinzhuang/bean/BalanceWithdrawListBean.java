/*
 * Models a reply whose data holds a money total, two other values and a page of records, nested as
 * TotalBean, then MiddleBean, then a list of ListBean. Each class only stores values through
 * getters and setters and prints itself through toString. Each level embeds the next level's
 * toString, so one call on the outer bean dumps the whole tree. The three nested classes are
 * inner, not static, so code that builds one by hand must go through an enclosing instance, as in
 * outer.new TotalBean().
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class BalanceWithdrawListBean extends ApiResponse {

    /**
     * Null until set or filled from a reply; toString then prints data=null.
     */
    private TotalBean data;

    public TotalBean getData() {
        return data;
    }

    public void setData(TotalBean data) {
        this.data = data;
    }

    /**
     * Money here is kept as the reply's text, so totalRefundMoney needs parsing before any
     * arithmetic.
     */
    public class TotalBean {
        /**
         * Holds 0 until set.
         */
        private int isChanges;
        private String isWx;
        private String totalRefundMoney;
        private MiddleBean memberRefundApplyVoPageInfo;

        public int getIsChanges() {
            return isChanges;
        }

        public String getIsWx() {
            return isWx;
        }

        public MiddleBean getMemberRefundApplyVoPageInfo() {
            return memberRefundApplyVoPageInfo;
        }

        public String getTotalRefundMoney() {
            return totalRefundMoney;
        }

        public void setIsChanges(int isChanges) {
            this.isChanges = isChanges;
        }

        public void setIsWx(String isWx) {
            this.isWx = isWx;
        }

        public void setMemberRefundApplyVoPageInfo(MiddleBean memberRefundApplyVoPageInfo) {
            this.memberRefundApplyVoPageInfo = memberRefundApplyVoPageInfo;
        }

        public void setTotalRefundMoney(String totalRefundMoney) {
            this.totalRefundMoney = totalRefundMoney;
        }

        /**
         * String fields are wrapped in single quotes and the others are not; with isChanges 0,
         * isWx "1" and the rest unset it gives TotalBean{isChanges=0, isWx='1',
         * totalRefundMoney='null', memberRefundApplyVoPageInfo=null}.
         */
        @Override
        public String toString() {
            return "TotalBean{" +
                    "isChanges=" + isChanges +
                    ", isWx='" + isWx + '\'' +
                    ", totalRefundMoney='" + totalRefundMoney + '\'' +
                    ", memberRefundApplyVoPageInfo=" + memberRefundApplyVoPageInfo +
                    '}';
        }
    }

    public class MiddleBean {

        /**
         * A null list prints as list=null; a filled one prints in List form, such as
         * [ListBean{...}, ListBean{...}], using each element's toString.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "MiddleBean{" +
                    "list=" + list +
                    '}';
        }
    }

    /**
     * One record; every field, including the three amounts, is a String, so sums or comparisons
     * need an explicit parse and a plan for null or malformed text.
     */
    public class ListBean {

        private String createdTime;
        private String outOrderNum;
        private String paymentType;
        private String rechargeAmount;
        private String refundFactAmount;
        private String refundGiveAmount;
        private String refundOrderId;
        private String refundType;

        public String getCreatedTime() {
            return createdTime;
        }

        public String getOutOrderNum() {
            return outOrderNum;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public String getRefundFactAmount() {
            return refundFactAmount;
        }

        public String getRefundGiveAmount() {
            return refundGiveAmount;
        }

        public String getRefundOrderId() {
            return refundOrderId;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setOutOrderNum(String outOrderNum) {
            this.outOrderNum = outOrderNum;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public void setRefundFactAmount(String refundFactAmount) {
            this.refundFactAmount = refundFactAmount;
        }

        public void setRefundGiveAmount(String refundGiveAmount) {
            this.refundGiveAmount = refundGiveAmount;
        }

        public void setRefundOrderId(String refundOrderId) {
            this.refundOrderId = refundOrderId;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        /**
         * Every field is quoted, so a null field shows as 'null' in quotes, which reads like the
         * text null rather than a missing value.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "createdTime='" + createdTime + '\'' +
                    ", outOrderNum='" + outOrderNum + '\'' +
                    ", paymentType='" + paymentType + '\'' +
                    ", rechargeAmount='" + rechargeAmount + '\'' +
                    ", refundFactAmount='" + refundFactAmount + '\'' +
                    ", refundGiveAmount='" + refundGiveAmount + '\'' +
                    ", refundOrderId='" + refundOrderId + '\'' +
                    ", refundType='" + refundType + '\'' +
                    '}';
        }
    }

    /**
     * Entry point of the nested dump: it appends data, whose own toString prints the totals, the
     * page holder and every record in turn.
     */
    @Override
    public String toString() {
        return "BalanceWithdrawListBean{" +
                "data=" + data +
                '}';
    }
}
