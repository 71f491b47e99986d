package com.velvarel.jinzhuang.model;

import app.network.ApiResponse;

/**
 * The first step of a mall order: the chosen goods (name, image, points, price) and the member's
 * default shipping address, whose addressId is empty when the member has none.
 */
public class ChooseGoodsModel extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String addressId;
        private String person;
        private String mobile;
        private String address;
        private String goodsName;
        private String goodsImage;
        private String goodsPoint;
        private String goodsPrice;

        public String getAddressId() {
            return addressId;
        }

        public String getPerson() {
            return person;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsPoint() {
            return goodsPoint;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }
    }
}
