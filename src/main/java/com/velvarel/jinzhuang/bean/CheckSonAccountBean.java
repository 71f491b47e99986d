/*
 * Holds one sub-account's name, mobile, avatar and status under the inherited ApiResponse fields.
 * The outer class and Data both implement Serializable.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;

/**
 * A sub-account awaiting check.
 */
public class CheckSonAccountBean extends ApiResponse implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String nickName;
        private String mobile;
        private String headImg;
        /**
         * An int, so an unset status reads 0 and cannot be told apart from a real 0.
         */
        private int status;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
