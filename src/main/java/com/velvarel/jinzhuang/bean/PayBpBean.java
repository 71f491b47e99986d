/*
 * Wraps a payment response whose data holds a QR code string and an out trade number, and gives
 * both levels a toString.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class PayBpBean extends ApiResponse{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Delegates to DataBean.toString, so with data unset this prints PayBpBean{data=null}.
        return "PayBpBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Declared without static, so each DataBean belongs to an enclosing PayBpBean, and Java code
     * must write outer.new DataBean() to build one.
     */
    public class DataBean {

        private String qrCode;
        private String outTradeNo;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        @Override
        public String toString() {
            // Null fields still print inside quotes: with qrCode "abc" and outTradeNo unset, this
            // gives DataBean{qrCode='abc', outTradeNo='null'}.
            return "DataBean{" +
                    "qrCode='" + qrCode + '\'' +
                    ", outTradeNo='" + outTradeNo + '\'' +
                    '}';
        }
    }
}
