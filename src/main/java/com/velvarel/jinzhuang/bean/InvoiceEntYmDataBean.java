/*
 * Pairs one month's total and its yearMonth text with two display flags and an
 * EntCanInvoiceDetailsAdapter, so a list row can hold its own nested adapter.
 */
package com.velvarel.jinzhuang.bean;

import com.velvarel.jinzhuang.module.mine.adapter.EntCanInvoiceDetailsAdapter;

/**
 * 开票月份数据
 */

public class InvoiceEntYmDataBean {

    private double monthPrice;
    /**
     * Both flags start false, so a new month is hidden and unchecked until set.
     */
    private boolean isShow;
    private boolean isCheck;
    private String yearMonth;
    /**
     * The bean keeps a strong reference to the adapter, which therefore lives as long as the bean;
     * it is null until setDetailsAdapter is called.
     */
    private EntCanInvoiceDetailsAdapter detailsAdapter;

    public EntCanInvoiceDetailsAdapter getDetailsAdapter() {
        return detailsAdapter;
    }

    public double getMonthPrice() {
        return monthPrice;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDetailsAdapter(EntCanInvoiceDetailsAdapter detailsAdapter) {
        this.detailsAdapter = detailsAdapter;
    }

    public void setMonthPrice(double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
