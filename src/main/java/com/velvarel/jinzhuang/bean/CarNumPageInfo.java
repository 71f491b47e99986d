/*
 * Extends ApiResponse with a data payload holding one page of CarNumBean records.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class CarNumPageInfo extends ApiResponse {
    private PageInfo<CarNumBean> data;

    public PageInfo<CarNumBean> getData() {
        return this.data;
    }

    public void setData(PageInfo<CarNumBean> data) {
        this.data = data;
    }
}
