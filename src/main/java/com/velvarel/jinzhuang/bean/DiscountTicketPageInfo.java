/*
 * ApiResponse subclass whose data is one PageInfo page of DiscountTicketBean elements.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class DiscountTicketPageInfo extends ApiResponse {
    private PageInfo<DiscountTicketBean> data;

    public PageInfo<DiscountTicketBean> getData() {
        return data;
    }

    public void setData(PageInfo<DiscountTicketBean> data) {
        this.data = data;
    }

}
