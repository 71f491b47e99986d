/*
 * Builds the app's charging requests on top of BaseApi. Each method turns its arguments into a
 * parameter map and returns the Observable from the inherited doPost or doGet for a server path.
 * Order calls identify the order by outOrderNum and add the two hlht fields only when they are
 * non-null, so absent values are left out of the map instead of being sent as null. Calls without
 * parameters pass null as the map. The single instance comes from the lazily loaded Holder class.
 */
package com.velvarel.jinzhuang.api;

import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

public class ChargeApi
        extends BaseApi {

    private static class Holder {
        /**
         * Created on the first getInstance call, because the JVM initializes Holder only then and
         * only once.
         */
        private static final ChargeApi CHARGE_API = new ChargeApi();
    }

    public static ChargeApi getInstance() {
        return Holder.CHARGE_API;
    }

    /**
     * 获取充电详情
     *
     * @param gunNo  桩端抢号
     * @param qrCode 二维码
     * @return JSON
     */
    public Observable<String> getChargeDetails(@Nullable String gunNo, @Nullable String qrCode) {
        // Either identifier may be null; with both null, an empty map is posted.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        if (gunNo != null) {
            params.put("gunNo", gunNo);
        }
        if (qrCode != null) {
            params.put("qrCode", qrCode);
        }
        return doPost("charge/query_gun_detail", params);
    }

    /**
     * 启动充电
     *
     * @param accountType        账户类型
     * @param elecGunId          桩端枪号
     * @param limitSoc           充电量
     * @param ticketUsingType    优惠类型
     * @param hlhtOperatorId
     * @param hlhtTenantCode
     * @param carNum             车牌号
     * @return JSON
     */
    public Observable<String> startCharge(int accountType, int elecGunId, String limitSoc,
                                          int ticketUsingType, @Nullable String hlhtOperatorId, @Nullable String hlhtTenantCode, @Nullable String carNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The int arguments are boxed into the map, while limitSoc is sent as the string it was
        // given.
        params.put("accountType", accountType);
        params.put("elecGunId", elecGunId);
        params.put("limitSoc", limitSoc);
        params.put("ticketUsingType", ticketUsingType);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        // Like the two hlht fields, the plate number is put in the map only when present.
        if (carNum!=null) {
            params.put("carNum",carNum);
        }
        return doPost("charge/query_start_charge", params);
    }

    /**
     * 获取充电数据
     *
     * @param outOrderNum 启动充电拿到的
     * @return JSON
     */
    public Observable<String> getChargingData(String outOrderNum, String hlhtOperatorId, String hlhtTenantCode) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // outOrderNum is put in the map unconditionally, even when null; only the two hlht fields
        // are optional.
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        // Status is looked up by the outOrderNum obtained when charging was started.
        return doPost("charge/query_equip_charge_status", params);
    }

    /**
     * 停止充电
     *
     * @param outOrderNum 启动充电拿到的
     * @return JSON
     */
    public Observable<String> stopCharge(String outOrderNum, String hlhtOperatorId, String hlhtTenantCode) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        // Takes the same parameters as getChargingData but posts to the stop path.
        return doPost("charge/query_stop_charge", params);
    }

    //出口提示
    public Observable<String> getOutStakeHint(String elecStationId) {
        // Uses ComUtil.toMap instead of the inherited buildMap, with names and values given in
        // matching order.
        return doPost("webtts/open/tts", ComUtil.toMap(new String[]{"elecStationId"}, new Object[]{elecStationId}));
    }

    /**
     * 获取订单--按月分组
     *
     * @param pageSize 分页尺寸
     * @param pageNum  分页角标
     * @return JSON
     */
    public Observable<String> getChargeOrderMonth(int pageSize, int pageNum) {
        // Paged by pageSize and pageNum; the orders inside one month are fetched separately
        // through getChargeOrderByMonth.
        return doPost("order/listPageChargeDateRecord", ComUtil.toMap(new String[]{"pageSize", "pageNum"},
                new Object[]{pageSize, pageNum}));
    }


    /**
     * 根据月获取下面的订单
     *
     * @param pageSize 分页尺寸
     * @param pageNum  分页角标
     * @param months   月
     * @return JSON
     */
    public Observable<String> getChargeOrderByMonth(int pageSize, int pageNum, String months) {
        return doPost("order/listPageChargeRecord", ComUtil.toMap(new String[]{"pageSize", "pageNum", "months"},
                new Object[]{pageSize, pageNum, months}));
    }

    /**
     * 充电总数据
     *
     * @return JSON
     */
    public Observable<String> getTotalChargeData() {
        // Takes no parameters, so null is passed as the map.
        return doPost("order/orderAllData", null);
    }

    /**
     * 获取当前充电订单
     * @return JSON
     */
    public Observable<String> getChargingOrder(){
        return doPost("order/listChargeOrder", null);
    }

    /**
     * 获取订单详情
     *
     * @param outOrderNum
     * @param hlhtOperatorId
     * @param hlhtTenantCode
     * @return JSON
     */
    public Observable<String> getChargeOrderDetails(String outOrderNum, String hlhtOperatorId, String hlhtTenantCode) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        // Order details come from the charge/refreshStop path, with the same optional hlht fields
        // as the other order calls.
        return doPost("charge/refreshStop", params);
    }

    /**
     * 获取出口信息
     *
     * @param outOrderNum 订单id
     * @return JSON
     */
    public Observable<String> getOutStakeInfo(String outOrderNum) {
        return doPost("elecStation/out/selectElecStationOutByOrderId", ComUtil.toMap(new String[]{"outOrderNum"}
                , new Object[]{outOrderNum}));
    }

    /**
     * 碳信息
     *
     * @return JSON
     */
    public Observable<String> getCarbonData() {
        // The only GET request in this class, sent with no parameters.
        return doGet("app/shareAccount", null);
    }

    /**
     * 扫二维码后--取消充电/付款
     *
     * @param outOrderNum 订单id
     * @return JSON
     */
    public Observable<String> putUpStartCharge(String outOrderNum, String hlhtOperatorId, String hlhtTenantCode) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        // Cancel path used after a QR code scan, keyed by the same order fields as the other order
        // calls.
        return doPost("charge/query_cancel_charge", params);
    }

    /**
     * 停止充电
     *
     * @param outOrderNum
     * @param hlhtOperatorId
     * @param hlhtTenantCode
     * @return JSON
     */
    public Observable<String> putUpStopCharge(String outOrderNum, String hlhtOperatorId, String hlhtTenantCode) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        // Posts to the suspend path, separate from the stop path used by stopCharge, with the same
        // three fields.
        return doPost("charge/query_suspend_charge", params);
    }

    public Observable<String> shareCharging() {
        // Posts with no parameters.
        return doPost("level/submitTicket2", null);
    }

    /**
     * 打印小票
     *
     * @param startChargeSeq
     * @param carNum
     * @return JSON
     */
    public Observable<String> printTicket(String startChargeSeq, String carNum) {
        // Sends the charge sequence and plate number under the names startChargeSeq and carNum.
        return doPost("printer/query_start_print", ComUtil.toMap(new String[]{"startChargeSeq", "carNum"},
                new Object[]{startChargeSeq, carNum}));
    }

    /**
     * 充电完成之后修改车牌
     *
     * @param carNum
     * @param outOrderNum
     * @return JSON
     */
    public Observable<String> updateOrderCarNum(String carNum, String outOrderNum) {
        // Changes the plate number recorded on a finished order, identified by outOrderNum.
        return doPost("order/updateOrderCarNum", ComUtil.toMap(new String[]{"carNum", "outOrderNum"},
                new Object[]{carNum, outOrderNum}));
    }
}
