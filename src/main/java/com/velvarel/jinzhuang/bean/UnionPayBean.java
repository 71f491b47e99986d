package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;

/**
 * UnionPay prepay answer.
 */
public class UnionPayBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String tenantPaymemntType;
        private String recommendType;
        private String remark;
        private String appid;
        private String random;
        private String timestamp;
        private String sign;
        private String rst;
        private String tn;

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

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getRst() {
            return rst;
        }

        public void setRst(String rst) {
            this.rst = rst;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }
}
