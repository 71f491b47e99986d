package com.velvarel.jinzhuang.model;

import java.util.List;

import app.network.ApiResponse;

/**
 * One page of the points mall's goods (all goods, or the recommended ones): each an id, a name,
 * an image and its price in points; lastPage tells whether more pages follow.
 */
public class IMgoodsModel extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean lastPage;
        private List<GoodsList> list;

        public boolean isLastPage() {
            return lastPage;
        }

        public List<GoodsList> getList() {
            return list;
        }
    }

    public static class GoodsList {
        private String goodsId;
        private String goodsName;
        private String goodsImage;
        private String goodsPoint;

        public String getGoodsId() {
            return goodsId;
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
    }
}
