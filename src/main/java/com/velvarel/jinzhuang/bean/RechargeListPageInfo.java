/*
 * A response wrapper whose data is one PageInfo page of RechargeListBean entries, added to the
 * common ApiResponse fields.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class RechargeListPageInfo extends ApiResponse {

    private PageInfo<RechargeListBean> data;

    public PageInfo<RechargeListBean> getData() {
        return data;
    }

    public void setData(PageInfo<RechargeListBean> data) {
        this.data = data;
    }
}
