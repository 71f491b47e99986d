/*
 * Holds the response data for starting a charge. It carries a connector id string, a start
 * sequence string with an int status, an int success status, and an int failure reason with a
 * message, each stored and returned without checks.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class StartChargeBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Fields start with a capital letter, so a mapper that matches JSON keys to field names
         * needs this exact spelling. JavaBean tools instead see the getters as properties
         * connectorID, failMsg, failReason, startChargeSeq, startChargeSeqStat and succStat.
         */
        private String ConnectorID;
        private String FailMsg;
        /**
         * FailReason, StartChargeSeqStat and SuccStat are ints that read 0 when never set, so 0
         * cannot be told apart from an absent value.
         */
        private int FailReason;
        private String StartChargeSeq;
        private int StartChargeSeqStat;
        private int SuccStat;

        public String getConnectorID() {
            return ConnectorID;
        }

        public void setConnectorID(String ConnectorID) {
            this.ConnectorID = ConnectorID;
        }

        public String getFailMsg() {
            return FailMsg;
        }

        public void setFailMsg(String FailMsg) {
            this.FailMsg = FailMsg;
        }

        public int getFailReason() {
            return FailReason;
        }

        public void setFailReason(int FailReason) {
            this.FailReason = FailReason;
        }

        public String getStartChargeSeq() {
            return StartChargeSeq;
        }

        public void setStartChargeSeq(String StartChargeSeq) {
            this.StartChargeSeq = StartChargeSeq;
        }

        public int getStartChargeSeqStat() {
            return StartChargeSeqStat;
        }

        public void setStartChargeSeqStat(int StartChargeSeqStat) {
            this.StartChargeSeqStat = StartChargeSeqStat;
        }

        public int getSuccStat() {
            return SuccStat;
        }

        public void setSuccStat(int SuccStat) {
            this.SuccStat = SuccStat;
        }
    }
}
