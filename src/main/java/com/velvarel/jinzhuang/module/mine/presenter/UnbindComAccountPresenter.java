/*
 * This presenter is marked deprecated and only passes the context to its unbind-account contract
 * base.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.UnbindComAccountContract;

@Deprecated
public class UnbindComAccountPresenter extends UnbindComAccountContract.Presenter {
    public UnbindComAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void getCode(String phone) {

    }

    @Override
    public void doUnbind(String memberName, String code) {

    }
}
