/*
 * Holds a date string, a selection flag that starts false, and a reference to a
 * RechargeDetailsAdapter. The bean keeps that adapter reachable for as long as the bean itself is
 * reachable, and it is not an ApiResponse subclass.
 */
package com.velvarel.jinzhuang.bean;

import com.velvarel.jinzhuang.module.mine.adapter.RechargeDetailsAdapter;

/**
 * 充值日期
 */
public class RechargeDateBean {

    private String date;

    private boolean isChoose;

    private RechargeDetailsAdapter rechargeDetailsAdapter;

    public String getDate() {
        return date;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public RechargeDetailsAdapter getRechargeDetailsAdapter() {
        return rechargeDetailsAdapter;
    }

    public void setRechargeDetailsAdapter(RechargeDetailsAdapter rechargeDetailsAdapter) {
        this.rechargeDetailsAdapter = rechargeDetailsAdapter;
    }
}
