package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

/**
 * A response whose data is a single string (an operator hint, a message text).
 */
public class StringBean extends ApiResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
