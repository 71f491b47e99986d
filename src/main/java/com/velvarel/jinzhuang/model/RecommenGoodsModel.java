package com.velvarel.jinzhuang.model;

import java.util.List;

import app.network.ApiResponse;

/**
 * The points mall's home header: the member's points, the banner (each an image and the page it
 * opens) and the recommended goods.
 */
public class RecommenGoodsModel extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String point;
        private List<Banner> banner;
        private List<IMgoodsModel.GoodsList> recommandGoods;

        public String getPoint() {
            return point;
        }

        public List<Banner> getBanner() {
            return banner;
        }

        public List<IMgoodsModel.GoodsList> getRecommandGoods() {
            return recommandGoods;
        }
    }

    public static class Banner {
        private String imgUrl;
        private String accessUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAccessUrl() {
            return accessUrl;
        }
    }
}
