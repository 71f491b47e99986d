/*
 * Holds the server's detail record for one points-mall goods as a single Data object of text
 * fields, reached through getData.
 */
package com.velvarel.jinzhuang.model;

import app.network.ApiResponse;

/**
 * One points-mall goods: how it is bought (goodsExchangeType "0" points only, "1" money only,
 * else either), its prices, origin, stock, purchase limit, description, up to three banner images
 * (imageBroadcast) and three detail images.
 */
public class GoodsDetailModel extends ApiResponse {
    /**
     * Stays null when the response carried no data object, and getData then returns null, so
     * callers should check it before reading fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Has no setters, so a Data is read-only after loading. Prices, stock and limits are all
     * Strings that a caller must parse and null-check before doing any arithmetic.
     */
    public static class Data {
        private String goodsName;
        /**
         * A String here, unlike the int field of the same name in OrderListModel.DataList, so
         * compare it with equals against the code strings rather than with ==.
         */
        private String goodsExchangeType;
        private String goodsPrice;
        private String goodsPoint;
        private String goodsOrigin;
        private String goodsStorage;
        private String goodsRestrictions;
        private String goodsContext;
        /**
         * The three banner and three detail images are fixed numbered fields, not a list. Code
         * that shows them must read each getter and skip any that are null or empty.
         */
        private String imageBroadcast1;
        private String imageBroadcast2;
        private String imageBroadcast3;
        private String imageDetail1;
        private String imageDetail2;
        private String imageDetail3;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsExchangeType() {
            return goodsExchangeType;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsPoint() {
            return goodsPoint;
        }

        public String getGoodsOrigin() {
            return goodsOrigin;
        }

        public String getGoodsStorage() {
            return goodsStorage;
        }

        public String getGoodsRestrictions() {
            return goodsRestrictions;
        }

        public String getGoodsContext() {
            return goodsContext;
        }

        public String getImageBroadcast1() {
            return imageBroadcast1;
        }

        public String getImageBroadcast2() {
            return imageBroadcast2;
        }

        public String getImageBroadcast3() {
            return imageBroadcast3;
        }

        public String getImageDetail1() {
            return imageDetail1;
        }

        public String getImageDetail2() {
            return imageDetail2;
        }

        public String getImageDetail3() {
            return imageDetail3;
        }
    }
}
