/*
 * Coupon requests: recharge coupons, payment discount groups, paged member coupons split into
 * usable and unusable lists, coupon deletion and the registration coupon. The two public list
 * methods share one private call that differs only by status: 0 for usable and 1 for unusable.
 * Each call returns the Observable from the inherited doPost.
 */
package com.velvarel.jinzhuang.api;

import android.support.annotation.Nullable;

import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.base.BaseApi;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;

import io.reactivex.Observable;

public class DiscountApi extends BaseApi {

    private static class Holder {
        private static final DiscountApi DISCOUNT_API = new DiscountApi();
    }

    public static DiscountApi getInstance() {
        return Holder.DISCOUNT_API;
    }

    /**
     * 获取充值优惠券
     *
     * @return JSON
     */
    public Observable<String> getRechargeDiscount() {
        return doPost("ticket/listRechargeTicket", null);
    }

    /**
     * @return JSON
     */
    public Observable<String> getPayDiscountActivity() {
        return doPost("ticket/listMemberTicketGroup", null);
    }


    /**
     * 获取优惠券列表
     * @param bean
     * @param status 优惠券状态，0-可使用，1-不可用
     * @return
     */
    private Observable<String> getDiscountTicketList(PageInfoBean bean, int status) {
        // Page number and size are read from the PageInfoBean, so the caller moves between pages
        // by changing that bean.
        return doPost("ticket/listPageMemberTickets", ComUtil.toMap(new String[]{"pageNum", "pageSize", "status"},
                new Object[]{bean.getPageNum(), bean.getPageSize(), status}));
    }

    /**
     * 获取可用的优惠券
     * @param bean
     * @return
     */
    public Observable<String> getDiscountTicketListUse(PageInfoBean bean) {
       return getDiscountTicketList(bean,0);
    }

    /**
     * 获取不可用的优惠券
     * @param bean
     * @return
     */
    public Observable<String> getDiscountTicketListUnusable(PageInfoBean bean) {
        return getDiscountTicketList(bean,1);
    }

    /**
     * 删除优惠券
     * @param ticketId 优惠券ID
     * @return
     */
    public Observable<String> deleteDiscountTicket(@Nullable Integer ticketId) {
        if (ticketId == null) {
            // With a null id no parameters are posted, only the bare delete path.
            return doPost("ticket/deleteTickets", null);
        } else {
            return doPost("ticket/deleteTickets", ComUtil.toMap(new String[]{"ticketId"}, new Object[]{ticketId}));
        }
    }
    /*
     * 获取注册券
     * @return
     */
    public Observable<String> selectRegisterTicket() {
        // Posts with no parameters.
        return doPost("ticket/open/selectRegisterTicket",null);
    }
}
