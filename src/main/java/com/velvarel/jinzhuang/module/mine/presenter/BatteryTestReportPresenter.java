/*
 * Presenter for the battery test report screen. Its constructor only passes the context to the
 * contract's base presenter.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velvarel.jinzhuang.module.mine.contract.BatteryTestReportContract;

public class BatteryTestReportPresenter extends BatteryTestReportContract.Presenter {
     private BridgeWebView bridgeWebView;

    public BatteryTestReportPresenter(Context context) {
        super(context);
    }


}
