/*
 * Wraps a list of MapStakeBean records as the data of an ApiResponse subtype, with plain
 * accessors.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class MapStakePageInfo extends ApiResponse {
    private List<MapStakeBean> data;
    public List<MapStakeBean> getData() {
        return data;
    }

    public void setData(List<MapStakeBean> data) {
        this.data = data;
    }
}
