/*
 * Holds a response whose data carries a count, an earned-money value and a list of invite records.
 * Both nested classes are inner classes, not static, so every instance is bound to an enclosing
 * InviteClientBean. Code outside this class can only create one through an existing outer
 * instance, as in outer.new Data().
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class InviteClientBean extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each instance keeps a hidden reference to the InviteClientBean it was created from.
     */
    public class InviteRecordVoList {
        private String headImg;
        private String mobile;
        private String nickName;
        private String registerTime;

        public String getHeadImg() {
            return headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }
    }

    public class Data {
        /**
         * Both values are strings, so a caller must parse them before using them in arithmetic;
         * null means they were never set.
         */
        private String count;
        private String gainMoney;

        public String getCount() {
            return count;
        }

        public String getGainMoney() {
            return gainMoney;
        }

        public List<InviteRecordVoList> getInviteRecordVoList() {
            return inviteRecordVoList;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setGainMoney(String gainMoney) {
            this.gainMoney = gainMoney;
        }

        public void setInviteRecordVoList(List<InviteRecordVoList> inviteRecordVoList) {
            this.inviteRecordVoList = inviteRecordVoList;
        }

        /**
         * Declaring this field after the methods that use it is valid Java; it is null until
         * setInviteRecordVoList runs.
         */
        private List<InviteRecordVoList> inviteRecordVoList;
    }
}
