/*
 * Invitation reward requests: one call posts with no parameters for the invite count, and the
 * other posts the record type as its only parameter. Both return the Observable from the inherited
 * doPost.
 */
package com.velvarel.jinzhuang.api;

import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

public class InviteApi
        extends BaseApi {

    private static class Holder {
        private static final InviteApi INVITE_API = new InviteApi();
    }

    public static InviteApi getInstance() {
        return Holder.INVITE_API;
    }

    /**
     * 邀请有奖
     *
     * @return JSON
     */
    public Observable<String> getInviteCount() {
        return doPost("invite/getInviteCount", null);
    }

    /**
     * 邀请记录--邀请获得的优惠券
     *
     * @return
     */
    public Observable<String> getInviteRecord(int inviteGainType) {
        return doPost("invite/getInviteRecord", buildMap(new String[]{"inviteGainType"}, new Object[]{inviteGainType}));
    }
}
