/*
 * Builds wallet and payment requests: top-up and VIP prepayment, payment result lookup, balance
 * and transaction paging, refund applications and their listing, transfer settings and detail, and
 * two further prepay calls that take a totalMoney amount. prePay, prePayVip and applyRefund go
 * through postRaw and the rest through post. Amounts are sent in different forms: prePay turns its
 * double into a String, while abcPrePay and unionPrePay put the double in as is.
 */
package app.api;

import app.network.HttpRequester;

import app.util.common.ActivityNavigator;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class MemberAccountApi extends HttpRequester {

    public Observable<String> payResult(final String outTradeNo) {
        final String endpointUrl = "wxBpPay/payResult";
        return post(endpointUrl, buildParamsMap(new String[]{"outTradeNo"}, new Object[]{outTradeNo}));
    }

    public Observable<String> listPageAccountDate(final int pageNum, final int pageSize) {
        final String endpointUrl = "memberAccount/listPageAccountDate";
        final String[] keys = new String[]{
                "pageNum",
                "pageSize"
        };
        final Object[] values = new Object[]{
                pageNum,
                pageSize
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * yearMonth is passed through unchecked next to the two paging ints.
     */
    public Observable<String> listPageAccountDetail(final int pageNum, final int pageSize, final String yearMonth) {
        final String endpointUrl = "memberAccount/listPageAccountDetail";
        final String[] keys = new String[]{
                "pageNum",
                "pageSize",
                "yearMonth"
        };
        final Object[] values = new Object[]{
                pageNum,
                pageSize,
                yearMonth
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> listPageTransferDetail(final int pageNum, final int pageSize) {
        final String endpointUrl = "transfer/listPageTransferDetail";
        final String[] keys = new String[]{
                "pageNum",
                "pageSize"
        };
        final Object[] values = new Object[]{
                pageNum,
                pageSize
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> prePay(final double amount, final String type) {
        final String endpointUrl = "wxBpPay/prePay2";
        final String[] keys = new String[]{
                "amount",
                "type"
        };
        // amount + "" uses Java's double-to-String form, so 12.5 becomes "12.5" and 10 becomes
        // "10.0". Values of ten million or more switch to exponent form, such as "1.0E7".
        final Object[] values = new Object[]{
                amount + "",
                type
        };
        return postRaw(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * Here superCardType is a String and type an int, the reverse of prePay, where type is the
     * String.
     */
    public Observable<String> prePayVip(final String superCardType, final int type) {
        final String endpointUrl = "open/wxBpVipPay/prePay3";
        final String[] keys = new String[]{
                "superCardType",
                "type"
        };
        final Object[] values = new Object[]{
                superCardType,
                type
        };
        return postRaw(endpointUrl, buildParamsMap(keys, values));
    }

    public static MemberAccountApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The caller's map is forwarded as the body unchanged.
     */
    public Observable<String> saveMemberRefundApply(final WeakHashMap<String, Object> params) {
        final String endpointUrl = "transfer/saveMemberRefundApply";
        return post(endpointUrl, params);
    }

    /**
     * Sends refundOrderId as the single key through postRaw.
     */
    public Observable<String> applyRefund(final String refundOrderId) {
        final String endpointUrl = "wxBpRefund/apply2";
        return postRaw(endpointUrl, buildParamsMap(new String[]{"refundOrderId"}, new Object[]{refundOrderId}));
    }

    /**
     * The key is pageNo rather than pageNum, and both numbers are sent as strings; for example,
     * page 2 of 20 sends "2" and "20".
     */
    public Observable<String> listMemberRefundOrderVo(final int pageNo, final int pageSize) {
        final String endpointUrl = "wxBpRefund/listMemberRefundOrderVo";
        final String[] keys = new String[]{
                "pageNo",
                "pageSize"
        };
        final Object[] values = new Object[]{
                pageNo + "",
                pageSize + ""
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> listActivityTicket() {
        final String endpointUrl = "ticket/listActivityTicket";
        return post(endpointUrl, null);
    }

    public Observable<String> selectMemberAccount() {
        final String endpointUrl = "memberAccount/selectMemberAccount";
        return post(endpointUrl, null);
    }

    public Observable<String> listTenantPaymentActivity() {
        final String endpointUrl = "tenantPaymentActivity/listTenantPaymentActivity";
        return post(endpointUrl, null);
    }

    public Observable<String> getIdAuthCode() {
        final String endpointUrl = "transfer/getIdAuthCode";
        return post(endpointUrl, null);
    }

    public Observable<String> abcPrePay(final double totalMoney) {
        final String endpointUrl = "abcpay/abcPrePay";
        // totalMoney stays a boxed Double in the map, unlike prePay's string amount.
        return post(endpointUrl, buildParamsMap(new String[]{"totalMoney"}, new Object[]{totalMoney}));
    }

    public Observable<String> unionPrePay(final double totalMoney) {
        final String endpointUrl = "unionPay/unionPrePay";
        return post(endpointUrl, buildParamsMap(new String[]{"totalMoney"}, new Object[]{totalMoney}));
    }

    /**
     * The caller's map is forwarded unchanged.
     */
    public Observable<String> saveAndUpdateTransferWays(final WeakHashMap<String, Object> params) {
        final String endpointUrl = "transfer/saveAndUpdateTransferWays";
        return post(endpointUrl, params);
    }

    public Observable<String> selectMemberTransfer() {
        final String endpointUrl = "transfer/selectMemberTransfer";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final MemberAccountApi INSTANCE = new MemberAccountApi();
    }

}
