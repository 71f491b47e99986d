/*
 * Wraps a response whose data is a PageInfo of strings, stored and returned through getData and
 * setData without checks.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class StringPageInfo extends ApiResponse {
    private PageInfo<String> data;

    public PageInfo<String> getData() {
        return data;
    }

    public void setData(PageInfo<String> data) {
        this.data = data;
    }
}
