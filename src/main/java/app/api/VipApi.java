package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

import java.util.WeakHashMap;

/**
 * VIP level, super VIP and sign-in requests of the Mine tab and the VIP screens. Paths come from
 * NetConstants; the old code calls some of them under other names (getSignType, isOpenVip,
 * getVipInfo, doSign), which are kept as the same requests.
 */
public class VipApi extends HttpRequester {

    public static VipApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** 查询会员是否开通vip和超级VIP */
    public Observable<String> selectOpenVip() {
        return post("ugs/isLevelAndIsSvip", null);
    }

    public Observable<String> isOpenVip() {
        return selectOpenVip();
    }

    /** 获取签到的类型 */
    public Observable<String> selectSignType() {
        return post("level/showSignIn", null);
    }

    public Observable<String> getSignType() {
        return selectSignType();
    }

    /** 确认签到 */
    public Observable<String> signIn() {
        return post("level/submitTicket0", null);
    }

    public Observable<String> doSign() {
        return signIn();
    }

    /** 查看会员等级和VIP信息 */
    public Observable<String> selectVipInfo() {
        return post("level/showMemberLevelAndVip", null);
    }

    public Observable<String> getVipInfo() {
        return selectVipInfo();
    }

    /** 超级VIP的储值信息 (NetConstants has no path for it; named like the other ugs paths). */
    public Observable<String> selectVipSaveInfo() {
        return post("ugs/selectVipSaveInfo", null);
    }

    public Observable<String> getVipSaveInfo() {
        return selectVipSaveInfo();
    }

    /** 超级VIP的价格 (params: superCardType; NetConstants has no path for it). */
    public Observable<String> getSuperVipPrice(WeakHashMap<String, Object> params) {
        return post("ugs/listSuperVipPrice", params);
    }

    /** 获取VIP支付宝的预支付 */
    public Observable<String> payPreALi(String scheduleId) {
        return post("vip/alipay/alipayPrePay", buildParams("scheduleId", scheduleId));
    }

    /** 获取VIP微信的预支付 */
    public Observable<String> payPreWeChat(String scheduleId) {
        return post("vip/wxpay/wxPrePay", buildParams("scheduleId", scheduleId));
    }

    /** 超级VIP的购买记录, one page (NetConstants has no path for it; named like the other ugs paths). */
    public Observable<String> listPageSuperVipPayRecord(int pageNum, int pageSize) {
        return post("ugs/listPageSuperVipPayRecord", buildParamsMap(new String[]{"pageNum", "pageSize"}, new Object[]{pageNum, pageSize}));
    }

    private static class SingletonHolder {
        private static final VipApi INSTANCE = new VipApi();
    }
}
