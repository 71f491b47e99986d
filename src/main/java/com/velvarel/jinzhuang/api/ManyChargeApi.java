/*
 * Requests for the authorize-once, charge-many-times mode: one call switches the mode on or off
 * with a reason, and the other pages through its orders. Both go through the inherited doPost, and
 * the instance comes from the lazy Holder class.
 */
package com.velvarel.jinzhuang.api;

import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

/**
 * 一次授权多次充电
 */

public class ManyChargeApi extends BaseApi {

    private static class Holder {
        private static final ManyChargeApi MANY_CHARGE_API = new ManyChargeApi();
    }

    public static ManyChargeApi getInstance() {
        return Holder.MANY_CHARGE_API;
    }

    /**
     * 开启/关闭一次授权多次充电
     * @param reason 原因
     * @return
     */
    public Observable<String> updateManyChargeType(String reason) {
        // The same path turns the mode both on and off. Only the reason is sent, so the direction
        // of the switch is not part of the request.
        return doPost("member/applyOrCancelElecMany",
                ComUtil.toMap(new String[]{"reason"}, new Object[]{reason}));
    }

    /**
     * 获取一次授权多次充电订单列表
     *
     * @return
     */
    public Observable<String> getChargingList(int pageNum, int pageSize) {
        return doPost("charge/listPageOrder",
                buildMap(new String[]{"pageNum", "pageSize"},
                new Object[]{pageNum, pageSize}));
    }
}
