/*
 * ApiResponse subclass whose data payload is one CarNumBean, reached through getData and setData.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;

public class DefCarNumBean extends ApiResponse {
    private CarNumBean data;

    public CarNumBean getData() {
        return data;
    }

    public void setData(CarNumBean data) {
        this.data = data;
    }
}
