/*
 * A response wrapper whose data is a list of StakeAreaBean entries, null until set, added to the
 * common ApiResponse fields.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class StakeAreaListBean extends ApiResponse {

    private List<StakeAreaBean> data;

    public List<StakeAreaBean> getData() {
        return data;
    }

    public void setData(List<StakeAreaBean> data) {
        this.data = data;
    }
}
