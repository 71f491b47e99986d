/*
 * Reports the status of a charging order: one Data object holds the order id, an external order
 * id, the charge status, station name and electric type, all stored as strings with plain
 * accessors.
 */
package com.velvarel.jinzhuang.model;

//充电订单状态查询
public class ChargingOrderModel extends BaseModel {

    /**
     * Single payload; null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class tied to an enclosing ChargingOrderModel.
     */
    public class Data {
        private String orderNum;//订单Id
        /**
         * The status is kept as text; this class defines no set of allowed values, so callers
         * compare the raw string.
         */
        private String chargeStatus;//状态
        private String outOrderNum;//外部订单id
        private String epgName;//电站名称
        private String elecType;

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getChargeStatus() {
            return chargeStatus;
        }

        public void setChargeStatus(String chargeStatus) {
            this.chargeStatus = chargeStatus;
        }

        public String getOutOrderNum() {
            return outOrderNum;
        }

        public void setOutOrderNum(String outOrderNum) {
            this.outOrderNum = outOrderNum;
        }

        public String getEpgName() {
            return epgName;
        }

        public void setEpgName(String epgName) {
            this.epgName = epgName;
        }

        public String getElecType() {
            return elecType;
        }

        public void setElecType(String elecType) {
            this.elecType = elecType;
        }
    }
}
