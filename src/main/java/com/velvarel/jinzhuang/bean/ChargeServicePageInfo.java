/*
 * Wraps one page of service-charge order rows in an ApiResponse subclass: data holds a PageInfo
 * whose element type is the inner ChargeServiceBean. Each row carries order identifiers, a finish
 * time, a display amount and a type, all as Strings, plus a local selection flag. Nothing here
 * parses or validates those strings.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class ChargeServicePageInfo extends ApiResponse {
    private PageInfo<ChargeServiceBean> data;

    public PageInfo<ChargeServiceBean> getData() {
        return data;
    }

    public void setData(PageInfo<ChargeServiceBean> data) {
        this.data = data;
    }

    /**
     * Inner, not static, so each row needs an enclosing ChargeServicePageInfo and must be created
     * as outer.new ChargeServiceBean().
     */
    public class ChargeServiceBean{
        private String superLevelOrderId;
        private String superOrderNum;
        private String finishTime;
        private String displayPayAmount;
        private String superLevelType;
        /**
         * Starts false; isChoose and setChoose expose it under the bean property name choose, not
         * isChoose.
         */
        private boolean isChoose=false;

        public String getDisplayPayAmount() {
            return displayPayAmount;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getSuperLevelOrderId() {
            return superLevelOrderId;
        }

        public String getSuperLevelType() {
            return superLevelType;
        }

        public String getSuperOrderNum() {
            return superOrderNum;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setDisplayPayAmount(String displayPayAmount) {
            this.displayPayAmount = displayPayAmount;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setSuperLevelOrderId(String superLevelOrderId) {
            this.superLevelOrderId = superLevelOrderId;
        }

        public void setSuperLevelType(String superLevelType) {
            this.superLevelType = superLevelType;
        }

        public void setSuperOrderNum(String superOrderNum) {
            this.superOrderNum = superOrderNum;
        }
    }
}
