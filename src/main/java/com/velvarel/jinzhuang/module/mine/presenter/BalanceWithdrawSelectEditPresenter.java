/*
 * Presenter for the withdrawal select-edit screen; it only passes the context to its contract base
 * class.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.BalanceWithdrawSelectEditContract;

public class BalanceWithdrawSelectEditPresenter extends BalanceWithdrawSelectEditContract.Presenter {
    public BalanceWithdrawSelectEditPresenter(Context context) {
        super(context);
    }
}
