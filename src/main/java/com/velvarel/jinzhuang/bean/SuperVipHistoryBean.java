/*
 * Holds a history response: data is a DataBean whose list holds History entries, each with begin
 * and end times, a date type, a display amount and a level type, all as strings. Every class here
 * implements Serializable, and the getters return stored references directly.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;
import java.util.List;

import app.network.ApiResponse;

public class SuperVipHistoryBean extends ApiResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so each History needs an enclosing SuperVipHistoryBean to be
     * created and keeps a hidden reference to it. Serializing a History therefore also writes that
     * enclosing response.
     */
    public class History implements Serializable{

        private String beginTime;
        private String dateType;
        /**
         * Kept as a String, like the times, so no numeric parsing or rounding takes place; the
         * amount is stored exactly as given.
         */
        private String displayPayAmount;
        private String endTime;
        private String superLevelType;

        public String getBeginTime() {
            return beginTime;
        }

        public String getDateType() {
            return dateType;
        }

        public String getDisplayPayAmount() {
            return displayPayAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getSuperLevelType() {
            return superLevelType;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

        public void setDisplayPayAmount(String displayPayAmount) {
            this.displayPayAmount = displayPayAmount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setSuperLevelType(String superLevelType) {
            this.superLevelType = superLevelType;
        }
    }

    /**
     * Static, unlike History, so it can be created without an enclosing instance. Its list field
     * is declared after the accessors, which Java allows.
     */
    public static class DataBean implements Serializable {
        public List<History> getList() {
            return list;
        }

        public void setList(List<History> list) {
            this.list = list;
        }

        /**
         * Null until set; the getter returns this same list, so changes through it alter the
         * response.
         */
        private List<History> list;
    }
}
