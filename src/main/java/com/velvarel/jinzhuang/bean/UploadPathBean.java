/*
 * Models a response whose data object carries five path strings. The outer class inherits from
 * ApiResponse and adds only the data field; DataBean holds the paths and does nothing but store
 * and return them.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class UploadPathBean extends ApiResponse {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the nested DataBean in SuperVipPriceBean, this one is not Serializable.
     */
    public static class DataBean {

        /**
         * The complete paths are stored as given and are not built here from rootPath and the
         * shorter paths, so the five values can disagree.
         */
        private String completeEnterprisePath;
        private String completePersonalPath;
        private String enterprisePath;
        private String personalPath;
        private String rootPath;

        public String getCompleteEnterprisePath() {
            return completeEnterprisePath;
        }

        public String getCompletePersonalPath() {
            return completePersonalPath;
        }

        public String getEnterprisePath() {
            return enterprisePath;
        }

        public String getPersonalPath() {
            return personalPath;
        }

        public String getRootPath() {
            return rootPath;
        }

        public void setCompleteEnterprisePath(String completeEnterprisePath) {
            this.completeEnterprisePath = completeEnterprisePath;
        }

        public void setCompletePersonalPath(String completePersonalPath) {
            this.completePersonalPath = completePersonalPath;
        }

        public void setEnterprisePath(String enterprisePath) {
            this.enterprisePath = enterprisePath;
        }

        public void setPersonalPath(String personalPath) {
            this.personalPath = personalPath;
        }

        public void setRootPath(String rootPath) {
            this.rootPath = rootPath;
        }
    }
}
