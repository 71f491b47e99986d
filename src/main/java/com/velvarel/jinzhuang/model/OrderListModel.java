/*
 * Holds one page of the member's points-mall orders. Data carries the page's order list and a flag
 * for paging, and each DataList is one order with its goods, amounts, address and shipping fields.
 * The status and exchange type are ints, and every other field is text.
 */
package com.velvarel.jinzhuang.model;

import java.io.Serializable;
import java.util.List;

import app.network.ApiResponse;

/**
 * One page of the member's points-mall orders (兑换记录): each order carries its goods, its
 * shipping address, how it was paid (goodsExchangeType 0 points, 1 cash; paymentType "1" WeChat,
 * else Alipay) and its status (0 unpaid, 1 to ship, 2 shipped, 3 received); hasNextPage tells
 * whether more pages follow.
 */
public class OrderListModel extends ApiResponse {
    /**
     * Null when the response had no data object, in which case getData returns null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * True when another page exists, the opposite sense of the lastPage flag that IMgoodsModel
         * and IMDetailModel use. A loader that moves between these models must invert the test.
         */
        private boolean hasNextPage;
        private List<DataList> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<DataList> getList() {
            return list;
        }
    }

    /**
     * Serializable, and every field is a String or an int, so a whole order can be passed to
     * another screen, for example as an Intent extra.
     */
    public static class DataList implements Serializable {
        private String orderId;
        private String orderNum;
        private String createdTime;
        /**
         * An int, so a response that omits it leaves 0. That reads as unpaid rather than as
         * unknown, and goodsExchangeType likewise falls back to 0, which means points.
         */
        private int orderStatus;
        private String goodsName;
        private String goodsImage;
        private String goodsPoint;
        private String goodsPrice;
        private int goodsExchangeType;
        private String goodsNum;
        private String orderPoint;
        private String orderPayAmount;
        private String paymentType;
        private String memberRemark;
        private String person;
        private String mobile;
        private String address;
        private String expId;
        private String shippingSn;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        /**
         * The only setter, so status is the one field that can change after loading. It should
         * stay within the 0 to 3 codes listed above.
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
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

        public int getGoodsExchangeType() {
            return goodsExchangeType;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getOrderPoint() {
            return orderPoint;
        }

        public String getOrderPayAmount() {
            return orderPayAmount;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getMemberRemark() {
            return memberRemark;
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

        public String getExpId() {
            return expId;
        }

        public String getShippingSn() {
            return shippingSn;
        }
    }
}
