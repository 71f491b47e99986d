package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The months that hold orders of one enterprise invoice application.
 */
public class InvoiceEntDetailsOrderBean extends ApiResponse implements Serializable {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
