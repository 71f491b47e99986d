/*
 * Singleton request wrapper for battery health data: the instance is created lazily by the holder
 * class, and its one call issues a GET with the plate number as the only parameter.
 */
package com.velvarel.jinzhuang.api;

import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

/**
 * 电池健康度相关接口
 */

public class BatteryHealthApi extends BaseApi {

    private static class Holder{
        private static final BatteryHealthApi BATTERY_HEALTH_API = new BatteryHealthApi();
    }

    public static BatteryHealthApi getInstance() {
        return Holder.BATTERY_HEALTH_API;
    }

    /**
     * 电池健康数据
     * @param carNum 车牌号
     * @return JSON
     */
    public Observable<String> getBatteryDataRequestVo(String carNum){
        return doGet("battery/listPageByBatteryTotalDataRequestVo", buildMap(new String[]{"carNum"}, new Object[]{carNum}));
    }
}
