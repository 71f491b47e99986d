/*
 * Works out how the multi-charge application status is shown and what a tap on it does. initData
 * uses the given center data. When none is passed, it fetches the data from MineApi, tied to the
 * view lifecycle. Either way, optData picks a label string and a colour for showManyChargeType and
 * stores a click action in manyChargeListener. clickManyCharge later runs whatever action optData
 * left, so it does nothing before optData has run or after the status is passed.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.MineApi;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.mine.contract.MoreModuleContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.ManyChargeType;
import com.velvarel.jinzhuang.utils.RxUtils;

import org.jetbrains.annotations.Nullable;

public class MoreModulePresenter extends MoreModuleContract.Presenter {

    /**
     * Action run by a tap on the multi-charge entry; null means taps are ignored. It is rebuilt on
     * every optData call.
     */
    private View.OnClickListener manyChargeListener;

    public MoreModulePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(@Nullable MyCenterBean.DataBean data) {
        if (data != null) {
            optData(data);

        } else {
            MineApi.getInstance()
                    .getMyCenterInfo()
                    .compose(RxUtils.bindToLifecycle(getmView()))
                    .subscribe(new RxNetCallback<MyCenterBean>(getContext()) {
                        @Override
                        public void onSuccess(MyCenterBean myCenterBean) {
                            super.onSuccess(myCenterBean);
                            optData(myCenterBean.getData());
                        }
                    });
        }

    }

    private void optData(MyCenterBean.DataBean data) {
        // Start from the not-applied action so each call clears any action left by an earlier
        // status; only the passed case removes it, and only checking and rejected replace it.
        manyChargeListener = view -> getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), ManyChargeType.UN_APPLY.getType()));
        int showType;
        int color;
        // The status is only read when it is present and the type is "0"; every other combination
        // falls through to the not-opened label, the grey colour and the default action.
        if (data.getApplyElecManyStatus() != null && "0".equals(data.getApplyElecManyType())) {
            switch (ManyChargeType.getByType(data.getApplyElecManyStatus())) {
                case UN_APPLY:
                    showType = R.string.un_open;
                    color = R.color.color_999999;
                    break;
                case PASS:
                    showType = R.string.opened;
                    color = R.color.color_ee7f1e;
                    manyChargeListener = null;
                    break;
                case UNCHECK:
                    showType = R.string.checking;
                    color = R.color.color_999999;
                    manyChargeListener = view -> getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(ManyChargeType.UNCHECK.getType())));
                    break;
                case REJECT:
                    showType = R.string.by_reject;
                    color = R.color.color_E44F52;
                    manyChargeListener = view -> getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(ManyChargeType.REJECT.getType())));
                    break;
                default:
                    showType = R.string.un_open;
                    color = R.color.color_999999;
                    break;
            }
        } else {
            showType = R.string.un_open;
            color = R.color.color_999999;
        }
        // The colour is passed first and the label string second.
        getmView().showManyChargeType(color, showType);
    }

    @Override
    public void clickManyCharge() {
        if (manyChargeListener != null) {
            // The stored lambdas ignore their view argument, so passing null is enough to start
            // the activity.
            manyChargeListener.onClick(null);
        }
    }
}
