/*
 * Presenter for the H5HolidayRc screen that adds nothing beyond passing the context to its
 * contract presenter.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.module.mine.contract.H5HolidayRcContract;

public class H5HolidayRcPresenter extends H5HolidayRcContract.Presenter {
    public H5HolidayRcPresenter(Context context) {
        super(context);
    }
}
