/*
 * Issues the charging-station requests: station lists for the list, map and search screens, cities
 * and their areas, station details, guns, favourites and history, time-of-day discounts, surcharge
 * tips, member data and the operator list. Most calls go through doPost. The city and area lookups
 * use doGet, which attaches the parameter map in the same way on a GET. Every method returns the
 * raw response string Observable and leaves parsing to the caller, through one lazily created
 * shared instance.
 */
package com.velvarel.jinzhuang.api;

import android.support.annotation.Nullable;

import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class StakeApi extends BaseApi {
    private static class Holder {
        private static final StakeApi STAKE_API = new StakeApi();
    }

    public static StakeApi getInstance() {
        return Holder.STAKE_API;
    }

    /**
     * 电站列表
     *
     * @param param
     * @return
     */
    public Observable<String> getStakeList(@Nullable WeakHashMap<String, Object> param) {
        // The map may be null, in which case no parameters are sent. searchStake posts to this
        // same endpoint path.
        return doPost("elecStation/open/findElecStation", param);
    }

    /**
     * 获取城市
     *
     * @return
     */
    public Observable<String> getStakeCity() {
        // A GET with no parameters.
        return doGet("area/open/listTenantCity", null);
    }

    /**
     * 通过cityId获取areaList
     *
     * @param cityId
     * @return
     */
    public Observable<String> getStakeAreaByCity(String cityId) {
        String[] keys = new String[]{"cityId"};
        Object[] valures = new Object[]{cityId};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        // cityId is the only parameter on this GET request.
        return doGet("area/open/listTenantAreaByCityId", param);
    }

    /**
     * 获取电站详细信息
     *
     * @param elecStationId 等到的电站ID
     * @return
     */
    public Observable<String> getStakeDetails(@Nullable int elecStationId) {
        // The int id is boxed into the value array and sent under elecStationId. getGunList and
        // getSubsectionPrice build the same single-key map for their own endpoints.
        String[] keys = new String[]{"elecStationId"};
        Object[] valures = new Object[]{elecStationId};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("elecStation/open/selectElecStationDetail", param);
    }

    /**
     * 取消或增加电站收藏
     *
     * @return
     */
    public Observable<String> updateCollectStatus(int elecStationId, String opType) {
        // opType is sent unchanged next to the station id. This method does not check its value.
        String[] keys = new String[]{"elecStationId", "opType"};
        Object[] valures = new Object[]{elecStationId, opType};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("elecStation/collect/updateCollectStation", param);
    }

    /**
     * 获取充电枪列表
     *
     * @param elecStationId
     * @return
     */
    public Observable<String> getGunList(int elecStationId) {
        String[] keys = new String[]{"elecStationId"};
        Object[] valures = new Object[]{elecStationId};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("elecGun/open/listElecStationGun", param);
    }

    /**
     * 获取地图界面的电站列表
     *
     * @param param
     * @return
     */
    public Observable<String> getMapStakeList(@Nullable WeakHashMap<String, Object> param) {
        // Same nullable-map rule as getStakeList, but posted to the map-screen list endpoint.
        return doPost("elecStation/open/listElecStation", param);
    }

    /**
     * 搜索电站
     *
     * @param param
     * @return
     */
    public Observable<String> searchStake(WeakHashMap<String, Object> param) {
        return doPost("elecStation/open/findElecStation", param);
    }

    /**
     * 获取用户收藏电站列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<String> getCollectStakeList(int pageNum, int pageSize) {
        String[] keys = {"pageSize", "pageNum"};
        Object[] values = {pageNum, pageSize};
        WeakHashMap<String, Object> param = ComUtil.toMap(keys, values);
        return doPost("elecStation/collect/listCollectStation", param);
    }

    /**
     * 获取用户常用电站列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<String> getCommonStakeList(int pageNum, int pageSize) {
        String[] keys = {"pageSize", "pageNum"};
        Object[] values = {pageNum, pageSize};
        WeakHashMap<String, Object> param = ComUtil.toMap(keys, values);
        return doPost("elecStation/listPageHistoryElecStation", param);

    }

    /**
     * 获取分时折扣费用
     *
     * @param elecStationId
     * @return
     */
    public Observable<String> getSubsectionPrice(int elecStationId) {
        String[] keys = new String[]{"elecStationId"};
        Object[] valures = new Object[]{elecStationId};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("elecPile/open/selectTimeDiscount", param);
    }

    /**
     * 充电界面获取电费
     * @return
     */
    public Observable<String> getChargeType() {
        return doPost("member/memberData", null);
    }

    /**
     * 获取加价提示
     * @return
     */
    public Observable<String> getTips(String hlhtOperatorId) {
        // The operator id is the only parameter, sent under hlhtOperatorId.
        String[] keys = {"hlhtOperatorId"};
        Object[] valures = {hlhtOperatorId};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("elecGun/open/gunTips", param);
    }

    /**
     * 查询网络运营商
     * @return
     */
    public Observable<String> getOperator() {
        // Takes no parameters, so the request is posted with a null map.
        return doPost("elecStation/open/listTenantSaas", null);
    }
}
