/*
 * Lists the guns of a charging pile group: each Data entry holds an id, state of charge, gun
 * number, usage status, gun code, sort order, pile type and power. The state of charge is stored
 * as text, but getSOC returns it as an int.
 */
package com.velvarel.jinzhuang.model;

import java.util.List;

public class StakeGroupModel extends BaseModel {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data {

        /**
         * id defaults to 0 when never set.
         */
        private int id;
        private String soc;
        private String gunNum;
        private String usingStatus;
        private String epNo;
        private String sortNum;
        private String pileType;
        private String power;

        /**
         * Parses on each call: "75" gives 75, while null or non-numeric text such as "75.0" throws
         * NumberFormatException.
         */
        public int getSOC() {
            return Integer.valueOf(soc);
        }

        /**
         * Stores the text as given; no check happens until getSOC parses it.
         */
        public void setSOC(String soc) {
            this.soc = soc;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public String getGunNum() {
            return gunNum;
        }

        public void setGunNum(String gunNum) {
            this.gunNum = gunNum;
        }

        public String getUsingStatus() {
            return usingStatus;
        }

        public void setUsingStatus(String usingStatus) {
            this.usingStatus = usingStatus;
        }

        public String getEpNo() {
            return epNo;
        }

        public void setEpNo(String epNo) {
            this.epNo = epNo;
        }

        public String getSortNum() {
            return sortNum;
        }

        public void setSortNum(String sortNum) {
            this.sortNum = sortNum;
        }

        public String getPileType() {
            return pileType;
        }

        public void setPileType(String pileType) {
            this.pileType = pileType;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }
    }
}
