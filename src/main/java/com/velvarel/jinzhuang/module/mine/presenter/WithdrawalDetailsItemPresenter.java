/*
 * This presenter only passes the context to the contract base for one withdrawal detail item.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.WithdrawalDetailsItemContract;

public class WithdrawalDetailsItemPresenter extends WithdrawalDetailsItemContract.Presenter {
    public WithdrawalDetailsItemPresenter(Context context) {
        super(context);
    }
}
