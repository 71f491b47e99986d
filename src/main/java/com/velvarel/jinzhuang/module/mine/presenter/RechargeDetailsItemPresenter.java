/*
 * Presenter for the recharge details item that only hands the context to its contract base class.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.RechargeDetailsItemContract;

public class RechargeDetailsItemPresenter extends RechargeDetailsItemContract.Presenter {
    public RechargeDetailsItemPresenter(Context context) {
        super(context);
    }
}
