/*
 * Holds a list of saved vehicle plates along with a status code and message; unlike the other
 * models here it declares status and message itself instead of extending a base class. Each Data
 * entry splits a plate into area, letter and number parts and adds a checked flag that callers can
 * toggle, such as for selection in a list.
 */
package com.velvarel.jinzhuang.model;

import java.io.Serializable;
import java.util.List;

public class CarNumModel {
    /**
     * List of plates; null until setData is called.
     */
    private List<Data> data;
    private String message;
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class, so each entry is created through an enclosing CarNumModel instance.
     */
    public class Data implements Serializable {
        private int cnId;
        private String carArea;
        private String carLetter;
        private String carNum;
        private int member;
        private String carType;
        private String isDefault;
        /**
         * Defaults to false; read through isChecked() and changed through setChecked(), the
         * boolean naming form for this field.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getCnId() {
            return cnId;
        }

        public void setCnId(int cnId) {
            this.cnId = cnId;
        }

        public String getCarArea() {
            return carArea;
        }

        public void setCarArea(String carArea) {
            this.carArea = carArea;
        }

        public String getCarLetter() {
            return carLetter;
        }

        public void setCarLetter(String carLetter) {
            this.carLetter = carLetter;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public int getMember() {
            return member;
        }

        public void setMember(int member) {
            this.member = member;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
