/*
 * Wraps a paged list of ChargeOrderBean entries in the ApiResponse envelope under a data field.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class ChargeOrderPageInfo extends ApiResponse {

    private PageInfo<ChargeOrderBean> data;

    public PageInfo<ChargeOrderBean> getData() {
        return data;
    }

    public void setData(PageInfo<ChargeOrderBean> data) {
        this.data = data;
    }
}
