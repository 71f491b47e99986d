/*
 * Holds a list of strings inside a data object under the inherited ApiResponse fields, with both
 * levels implementing Serializable.
 */
package com.velvarel.jinzhuang.bean;

import app.network.ApiResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Enterprise orders that can be invoiced.
 */
public class InvoiceEntCanOrderBean extends ApiResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Plain Strings, so any structure inside each entry is left to the caller; the list is
         * null when unset.
         */
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
