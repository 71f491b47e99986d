/*
 * Gson model of a payment reply, with string fields named after their JSON keys. Both classes are
 * Serializable so that an instance can be passed as an Intent or Bundle extra.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;

/**
 * ABC (Agricultural Bank) prepay parameters.
 */
public class AbcPayBean extends ApiResponse implements Serializable {
    /**
     * Left null by Gson when the JSON has no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must be Serializable too; otherwise serializing the outer bean throws
     * NotSerializableException once data is set.
     */
    public static class DataBean implements Serializable {
        private String appid;
        private String random;
        private String timestamp;
        private String sign;
        private String rst;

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
    }
}
