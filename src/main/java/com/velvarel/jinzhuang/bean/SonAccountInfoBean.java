/*
 * Holds one sub-account's data: a member id, a remark, a mobile number and a nickname, all as
 * strings. The outer response and its Data class both implement Serializable, so the whole object
 * can be written with Java serialization.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;

/**
 * A sub-account's info.
 */
public class SonAccountInfoBean extends ApiResponse implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Named Data rather than DataBean as in the other responses, so code that reads it must refer
     * to SonAccountInfoBean.Data.
     */
    public static class Data implements Serializable {
        private String memberId;
        private String memberRemark;
        private String mobile;
        private String nickName;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberRemark() {
            return memberRemark;
        }

        public void setMemberRemark(String memberRemark) {
            this.memberRemark = memberRemark;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
