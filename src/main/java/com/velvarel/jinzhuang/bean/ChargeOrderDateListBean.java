/*
 * Groups charge orders under one date string and pairs that date with its own PageCounter,
 * ChargeOrderAdapter and selection flag.
 */
package com.velvarel.jinzhuang.bean;

import paging.PageCounter;

import com.velvarel.jinzhuang.module.mine.adapter.ChargeOrderAdapter;

public class ChargeOrderDateListBean {

    private String date;

    private PageCounter pageInfoBean;

    private ChargeOrderAdapter chargeOrderAdapter;

    private boolean isChoose;

    public ChargeOrderDateListBean(String date) {
        this.date = date;
    }

    public PageCounter getPageInfoBean() {
        if (pageInfoBean == null) {
            // The counter is created lazily on first read with Integer.MAX_VALUE as its argument,
            // so this getter never returns null. Passing null to setPageInfoBean makes the next
            // read build a fresh counter.
            pageInfoBean = new PageCounter(Integer.MAX_VALUE);
        }
        return pageInfoBean;
    }

    public ChargeOrderAdapter getChargeOrderAdapter() {
        // Returns null until setChargeOrderAdapter has been called, because no adapter is created
        // here.
        return chargeOrderAdapter;
    }

    public String getDate() {
        return date;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChargeOrderAdapter(ChargeOrderAdapter chargeOrderAdapter) {
        this.chargeOrderAdapter = chargeOrderAdapter;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPageInfoBean(PageCounter pageInfoBean) {
        this.pageInfoBean = pageInfoBean;
    }
}
