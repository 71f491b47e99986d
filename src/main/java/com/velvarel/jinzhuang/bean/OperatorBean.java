/*
 * Carries the network operators for the station filter as a list of DataBeans, each with two ids,
 * a tenant name and a choose flag. Each item's choose flag is false unless set, and setChoose
 * changes it in place, so the same list object holds both the data and the current selection.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * Network operators offered in the station filter.
 */
public class OperatorBean extends ApiResponse {

    /**
     * Null when no list was set; a null list and an empty list are different states for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String hlhtOperatorId;
        private String hlhtTenantCode;
        private String tenantName;
        private boolean choose;

        public String getHlhtOperatorId() {
            return hlhtOperatorId;
        }

        public void setHlhtOperatorId(String hlhtOperatorId) {
            this.hlhtOperatorId = hlhtOperatorId;
        }

        public String getHlhtTenantCode() {
            return hlhtTenantCode;
        }

        public void setHlhtTenantCode(String hlhtTenantCode) {
            this.hlhtTenantCode = hlhtTenantCode;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
