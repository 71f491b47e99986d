/*
 * Wraps a reply whose data is a list of CarModelBean and prints it through the list's toString,
 * which calls each element's toString.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

import app.network.ApiResponse;

public class CarModelResponse extends ApiResponse {

    private List<CarModelBean> data;

    public List<CarModelBean> getData() {
        return data;
    }

    public void setData(List<CarModelBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CarModelResponse{" +
                "data=" + data +
                '}';
    }
}
