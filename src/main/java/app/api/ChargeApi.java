/*
 * Builds the charging-session requests: looking up a gun, starting, stopping, suspending and
 * cancelling a charge, polling its status, and order, record, print and ticket queries. Calls made
 * after the start name the charge by outOrderNum and may add hlhtOperatorId and hlhtTenantCode.
 * Those two are put into the map only when non-null, so absent values are left out rather than
 * sent as null. queryStartCharge goes through postRaw, getShareAccount through get, and every
 * other method through post.
 */
package app.api;

import app.network.HttpRequester;

import app.util.common.ActivityNavigator;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class ChargeApi extends HttpRequester {

    /**
     * Either identifier may be null and is then left out; if both are null, an empty map is
     * posted, not null.
     */
    public Observable<String> queryGunDetail(final String gunNo, final String qrCode) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "charge/query_gun_detail";
        if (gunNo != null) {
            params.put("gunNo", gunNo);
        }
        if (qrCode != null) {
            params.put("qrCode", qrCode);
        }
        return post(endpointUrl, params);
    }

    /**
     * The signature takes pageSize before pageNum, while listPageSubMemberChargeRecord takes
     * pageNum first, so callers passing positional ints must match each signature.
     */
    public Observable<String> listPageChargeRecord(final int pageSize, final int pageNum, final String months) {
        final String endpointUrl = "order/listPageChargeRecord";
        final String[] keys = new String[]{
                "pageSize",
                "pageNum",
                "months"
        };
        final Object[] values = new Object[]{
                pageSize,
                pageNum,
                months
        };
        // Keys and values pair by index.
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * Charge records of one sub-account in one month ("2023-1").
     */
    public Observable<String> listPageSubMemberChargeRecord(final String memberId, final String months, final int pageNum, final int pageSize) {
        // No null check guards memberId or months before they reach buildParamsMap.
        final String endpointUrl = "order/listPageSubMemberChargeRecord";
        return post(endpointUrl, buildParamsMap(new String[]{"memberId", "months", "pageNum", "pageSize"},
                new Object[]{memberId, months, pageNum, pageSize}));
    }

    /**
     * This has the same shape as queryEquipChargeStatus, queryCancelCharge, querySuspendCharge and
     * queryStopCharge; only the endpoint differs.
     */
    public Observable<String> refreshStop(final String outOrderNum, final String hlhtOperatorId, final String hlhtTenantCode) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "charge/refreshStop";
        // outOrderNum is put even when null; WeakHashMap accepts null values, so the key is then
        // present with a null value.
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        return post(endpointUrl, params);
    }

    /**
     * Sends the same paging pair as listPageChargeRecord, but without the months key.
     */
    public Observable<String> listPageChargeDateRecord(final int pageSize, final int pageNum) {
        final String endpointUrl = "order/listPageChargeDateRecord";
        final String[] keys = new String[]{
                "pageSize",
                "pageNum"
        };
        final Object[] values = new Object[]{
                pageSize,
                pageNum
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> queryEquipChargeStatus(final String outOrderNum, final String hlhtOperatorId, final String hlhtTenantCode) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "charge/query_equip_charge_status";
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        return post(endpointUrl, params);
    }

    public Observable<String> queryCancelCharge(final String outOrderNum, final String hlhtOperatorId, final String hlhtTenantCode) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "charge/query_cancel_charge";
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        return post(endpointUrl, params);
    }

    public Observable<String> querySuspendCharge(final String outOrderNum, final String hlhtOperatorId, final String hlhtTenantCode) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "charge/query_suspend_charge";
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        return post(endpointUrl, params);
    }

    /**
     * The four leading fields are put unconditionally, ints boxed to Integer, and limitSoc is put
     * even when null. hlhtOperatorId, hlhtTenantCode and carNum are added only when non-null.
     */
    public Observable<String> queryStartCharge(final int accountType, final int elecGunId, final String limitSoc, final int ticketUsingType, final String hlhtOperatorId, final String hlhtTenantCode, final String carNum) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "charge/query_start_charge2";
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
        if (carNum != null) {
            params.put("carNum", carNum);
        }
        return postRaw(endpointUrl, params);
    }

    /**
     * The parameter rules match refreshStop and the other outOrderNum calls, so a change to the
     * optional keys has to be made in all five builders.
     */
    public Observable<String> queryStopCharge(final String outOrderNum, final String hlhtOperatorId, final String hlhtTenantCode) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "charge/query_stop_charge";
        params.put("outOrderNum", outOrderNum);
        if (hlhtOperatorId != null) {
            params.put("hlhtOperatorId", hlhtOperatorId);
        }
        if (hlhtTenantCode != null) {
            params.put("hlhtTenantCode", hlhtTenantCode);
        }
        return post(endpointUrl, params);
    }

    public static ChargeApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Uses get with no parameter map.
     */
    public Observable<String> getShareAccount() {
        final String endpointUrl = "app/shareAccount";
        return get(endpointUrl, null);
    }

    public Observable<String> listChargeOrder() {
        final String endpointUrl = "order/listChargeOrder";
        return post(endpointUrl, null);
    }

    /**
     * A single-key map is built here with the array form rather than buildParams.
     */
    public Observable<String> selectElecStationOutByOrderId(final String outOrderNum) {
        final String endpointUrl = "elecStation/out/selectElecStationOutByOrderId";
        return post(endpointUrl, buildParamsMap(new String[]{"outOrderNum"}, new Object[]{outOrderNum}));
    }

    public Observable<String> getOrderAllData() {
        final String endpointUrl = "order/orderAllData";
        return post(endpointUrl, null);
    }

    /**
     * startChargeSeq and carNum are sent exactly as given, with no null checks.
     */
    public Observable<String> queryStartPrint(final String startChargeSeq, final String carNum) {
        final String endpointUrl = "printer/query_start_print";
        final String[] keys = new String[]{
                "startChargeSeq",
                "carNum"
        };
        final Object[] values = new Object[]{
                startChargeSeq,
                carNum
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> submitTicket() {
        final String endpointUrl = "level/submitTicket2";
        return post(endpointUrl, null);
    }

    /**
     * Both parameters are Strings, so swapped arguments compile silently and would be sent under
     * each other's keys.
     */
    public Observable<String> updateOrderCarNum(final String carNum, final String outOrderNum) {
        final String endpointUrl = "order/updateOrderCarNum";
        final String[] keys = new String[]{
                "carNum",
                "outOrderNum"
        };
        final Object[] values = new Object[]{
                carNum,
                outOrderNum
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * Holds the one ChargeApi; its static field is set when this class is first initialized, which
     * only getInstance triggers.
     */
    private static class SingletonHolder {
        private static final ChargeApi INSTANCE = new ChargeApi();
    }

}
