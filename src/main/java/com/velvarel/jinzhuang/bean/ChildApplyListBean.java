/*
 * Holds one page of join applications under the inherited ApiResponse fields. Each ListBean stores
 * the JSON key "status" in the field statusX through the Gson @SerializedName annotation. All
 * levels implement Serializable.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * A page of applications to join the enterprise as a sub-account.
 */
public class ChildApplyListBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        /**
         * Total page count; reads 0 when unset.
         */
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class ListBean implements Serializable {
            /**
             * Reads 0 when unset, so 0 cannot be told apart from a missing id.
             */
            private int submemberApplyId;
            private String createdTime;
            private String submemberNickname;
            private String submemberMobile;
            /**
             * Gson maps the JSON key "status" to statusX, so the field can be renamed freely as
             * long as the annotation keeps "status".
             */
            @SerializedName("status")
            private String statusX;

            public int getSubmemberApplyId() {
                return submemberApplyId;
            }

            public void setSubmemberApplyId(int submemberApplyId) {
                this.submemberApplyId = submemberApplyId;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getSubmemberNickname() {
                return submemberNickname;
            }

            public void setSubmemberNickname(String submemberNickname) {
                this.submemberNickname = submemberNickname;
            }

            public String getSubmemberMobile() {
                return submemberMobile;
            }

            public void setSubmemberMobile(String submemberMobile) {
                this.submemberMobile = submemberMobile;
            }

            public String getStatusX() {
                return statusX;
            }

            public void setStatusX(String statusX) {
                this.statusX = statusX;
            }
        }
    }
}
