package com.velvarel.jinzhuang.model;

/**
 * Response whose data payload is a single string, null until set.
 */
public class StringModel extends BaseModel {
    private String data;
    public String getData(){
        return data;
    }
    public void setData(String data){
        this.data = data;
    }
}
