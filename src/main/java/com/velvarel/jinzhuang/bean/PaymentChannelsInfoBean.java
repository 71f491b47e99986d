/*
 * Holds the tenant's payment channels as a list of DataBeans, each with a channel type, a
 * recommend type and a remark, all kept as the strings received. DataBean implements Serializable
 * too, so the whole response, list included, can be written with Java serialization.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The tenant's recharge payment channels and activities.
 */
public class PaymentChannelsInfoBean extends ApiResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: writing the outer bean also writes each list element, and a
     * non-serializable element would make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String tenantPaymemntType;
        private String recommendType;
        private String remark;

        public String getTenantPaymemntType() {
            return tenantPaymemntType;
        }

        public void setTenantPaymemntType(String tenantPaymemntType) {
            this.tenantPaymemntType = tenantPaymemntType;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
