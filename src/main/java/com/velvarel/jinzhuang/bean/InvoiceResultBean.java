/*
 * Wraps the answer to an invoice application; its DataBean declares no fields, so the response
 * carries nothing beyond what ApiResponse itself declares.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;

/**
 * The answer to an invoice application.
 */
public class InvoiceResultBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
