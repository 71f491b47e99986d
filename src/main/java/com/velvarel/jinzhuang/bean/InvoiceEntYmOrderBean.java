/*
 * Ties a yearMonth string to a visibility flag and its own EntInvoiceDetailsOrdersAdapter, so each
 * month row can carry a nested list adapter.
 */
package com.velvarel.jinzhuang.bean;

import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceDetailsOrdersAdapter;

/**
 * 企业月份订单列表
 */

public class InvoiceEntYmOrderBean {

    private String yearMonth;
    /**
     * False until setShow(true) is called.
     */
    private boolean isShow;
    private EntInvoiceDetailsOrdersAdapter detailsAdapter;

    public EntInvoiceDetailsOrdersAdapter getDetailsAdapter() {
        return detailsAdapter;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setDetailsAdapter(EntInvoiceDetailsOrdersAdapter detailsAdapter) {
        this.detailsAdapter = detailsAdapter;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
