/*
 * An ApiResponse whose data payload is one string, null until set.
 */
package com.velvarel.jinzhuang.model;

import app.network.ApiResponse;

public class StringModel extends ApiResponse {
    private String data;
    public String getData(){
        return data;
    }
    public void setData(String data){
        this.data = data;
    }
}
