/*
 * Holds a battery-health response as two levels of plain getter/setter holders under the inherited
 * ApiResponse fields. The single data object pairs one summary (CountBean) with a list of per-test
 * reports (ListBean). There is no logic, so every value reads back exactly as it was set. Members
 * that were never set stay null for objects and 0 for numbers.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

/**
 * 电池健康报告汇总 (battery/listPageByBatteryTotalDataRequestVo): the car's battery summary
 * (count) and its test reports (list), newest first.
 */
public class BatteryHealthBean extends ApiResponse {

    /**
     * Stays null until set, so callers check it before reaching count or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both members are independent: a response can carry a summary with an empty or null list.
     */
    public static class DataBean {
        private CountBean count;
        private List<ListBean> list;

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The counters here cover the whole car, while ListBean describes one test.
         */
        public static class CountBean {
            /** Battery type code, see app.constant.BatteryType. */
            private String batteryType;
            /** Number of tests made. */
            private int detectNum;
            /** Health score in percent. */
            private String score;

            public String getBatteryType() {
                return batteryType;
            }

            public void setBatteryType(String batteryType) {
                this.batteryType = batteryType;
            }

            /**
             * Reads 0 both when no test was made and when the value was never set.
             */
            public int getDetectNum() {
                return detectNum;
            }

            public void setDetectNum(int detectNum) {
                this.detectNum = detectNum;
            }

            /**
             * Kept as text, so a caller needing a number must parse it, e.g. "87" gives 87, and
             * must also handle null or non-numeric text.
             */
            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * One report row; the order of rows in list is the order in which they were set.
         */
        public static class ListBean {
            private String outOrderNum;
            /** "yyyy-MM-dd HH:mm:ss". */
            private String createdTime;
            /**
             * A float, so a value such as 92.5 keeps its fraction, and an unset value reads 0.0.
             */
            private float overallPerformance;
            private String conclusion;
            /** 0 = nothing found, 1 = abnormal. */
            private int isError;

            public String getOutOrderNum() {
                return outOrderNum;
            }

            public void setOutOrderNum(String outOrderNum) {
                this.outOrderNum = outOrderNum;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public float getOverallPerformance() {
                return overallPerformance;
            }

            public void setOverallPerformance(float overallPerformance) {
                this.overallPerformance = overallPerformance;
            }

            public String getConclusion() {
                return conclusion;
            }

            public void setConclusion(String conclusion) {
                this.conclusion = conclusion;
            }

            /**
             * An int, not a boolean: callers compare with 0 or 1, and an unset value reads 0, the
             * same as nothing found.
             */
            public int getIsError() {
                return isError;
            }

            public void setIsError(int isError) {
                this.isError = isError;
            }
        }
    }
}
