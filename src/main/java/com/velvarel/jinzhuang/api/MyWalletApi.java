/*
 * Builds the wallet requests: balance, recharge history and its selectable months, pre-pay orders
 * for several payment channels, discount and holiday-ticket info, transfer settings, withdrawal
 * applications and transfer history. Each method packs its arguments into a key/value map and
 * passes it, with an endpoint path, to the inherited doPost. It returns the resulting Observable
 * of the raw response string without parsing it. Callers reach every method through the one shared
 * instance from getInstance.
 */
package com.velvarel.jinzhuang.api;

import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class MyWalletApi extends BaseApi {
    /**
     * The nested holder class is loaded only on the first getInstance call, so the instance is
     * created lazily, and JVM class initialization builds it once even when callers arrive
     * concurrently.
     */
    private static class Holder {
        private static final MyWalletApi MY_WALLET_API = new MyWalletApi();
    }

    public static MyWalletApi getInstance() {
        return Holder.MY_WALLET_API;
    }

    /**
     * @param pageNum
     * @param pageSize
     * @param activityDate //YYYY-MM
     * @return
     */
    public Observable<String> getRechargeOrderWithDate(int pageNum, int pageSize, String activityDate) {
        // The date travels under the key yearMonth. buildMap leaves out null values, so (1, 20,
        // null) yields {pageNum=1, pageSize=20} and the server receives only the paging pair.
        String[] keys = new String[]{"pageNum", "pageSize", "yearMonth"};
        Object[] values = new Object[]{pageNum, pageSize, activityDate};
        final WeakHashMap<String, Object> map = buildMap(keys, values);
        return doPost("memberAccount/listPageAccountDetail", map);
    }

    /**
     * 我的充值选择日期页
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Observable<String> getRechargeDate(int pageNum, int pageSize) {
        String[] keys = new String[]{"pageNum", "pageSize"};
        Object[] params = new Object[]{pageNum, pageSize};
        final WeakHashMap<String, Object> map = buildMap(keys, params);
        return doPost("memberAccount/listPageAccountDate", map);
    }

    /**
     * 使用微信充值
     *
     * @param index
     * @return
     */
    public Observable<String> rechargePayWeChat(double index) {
        // The amount is sent as a double under totalMoney. The Alipay, UnionPay and ABC pre-pay
        // methods below use the same single-key shape and differ only in endpoint path.
        String[] keys = new String[]{"totalMoney"};
        Object[] valures = new Object[]{index};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("wxpay/wxPrePay", param);
    }

    /**
     * 使用支付宝充值
     *
     * @param index
     * @return
     */
    public Observable<String> rechargePayZhiFuBao(double index) {
        String[] keys = new String[]{"totalMoney"};
        Object[] valures = new Object[]{index};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("alipay/alipayPrePay", param);
    }

    public Observable<String> getMyBalance() {
        // Passing null means doNetCall attaches no parameters to the request.
        return doPost("memberAccount/selectMemberAccount", null);
    }

    public Observable<String> rechargeByUnion(double totalAmount) {
        String[] keys = new String[]{"totalMoney"};
        Object[] valures = new Object[]{totalAmount};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("unionPay/unionPrePay", param);
    }

    /**
     * 充值前的运营商优惠活动
     *
     * @return
     */
    public Observable<String> getPayDiscountInfo() {
        return doPost("tenantPaymentActivity/listTenantPaymentActivity", null);
    }


    /**
     * 充值界面的节假日车票的信息
     *
     * @return
     */
    public Observable<String> getHolidayTicketInfo() {
        return doPost("ticket/listActivityTicket", null);
    }

    public Observable<String> selectMemberAccount() {
        return doPost("transfer/selectMemberTransfer", null);
    }

    /**
     * The caller builds the whole parameter map, and it is posted unchanged.
     */
    public Observable<String> saveWays(WeakHashMap<String, Object> param) {
        return doPost("transfer/saveAndUpdateTransferWays", param);
    }

    /**
     * 置换账户界面获取验证码
     *
     * @return
     */
    public Observable<String> getVerificationCode() {
        return doPost("transfer/getIdAuthCode", null);
    }

    /**
     * @param param
     * @return
     */
    public Observable<String> applyWithdrawal(WeakHashMap<String, Object> param) {
        return doPost("transfer/saveMemberRefundApply", param);
    }

    public Observable<String> getTransferDetail(int pageNum, int pageSize) {
        // Same paging keys as getRechargeDate, built through buildMap, so a null value would be
        // dropped rather than sent.
        String[] keys = {"pageNum", "pageSize"};
        Object[] values = {pageNum, pageSize};
        WeakHashMap<String, Object> params = buildMap(keys, values);
        return doPost("transfer/listPageTransferDetail", params);
    }

    /**
     * 农业银行支付
     * @param index
     * @return
     */
    public Observable<String> payAbc(double index) {
        String[] keys = new String[]{"totalMoney"};
        Object[] valures = new Object[]{index};
        final WeakHashMap<String, Object> param = ComUtil.toMap(keys, valures);
        return doPost("abcpay/abcPrePay", param);
    }
}
