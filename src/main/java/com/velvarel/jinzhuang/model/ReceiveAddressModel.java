/*
 * Holds the member's shipping addresses as returned by the server, each address a serializable
 * Data record.
 */
package com.velvarel.jinzhuang.model;

import java.io.Serializable;
import java.util.List;

import app.network.ApiResponse;

/**
 * The member's shipping addresses (收货地址): each with its person, phone, province, city, county
 * and street address; isDefault "1" marks the default one.
 */
public class ReceiveAddressModel extends ApiResponse {
    /**
     * Unlike the other models, data is a list directly, so getData returns the addresses
     * themselves. It is null when the response omits them.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Serializable, so a single address can be handed whole to another screen.
     */
    public static class Data implements Serializable {
        private String addressId;
        private String person;
        private String mobile;
        private String province;
        private String city;
        private String county;
        private String address;
        private String isDefault;

        public String getAddressId() {
            return addressId;
        }

        public String getPerson() {
            return person;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getIsDefault() {
            return isDefault;
        }

        /**
         * The only setter, which lets the default flag move between entries locally. Only "1"
         * counts as default, so clearing the flag means setting any other value.
         */
        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
