/*
 * Personal center requests: center summary, WeChat binding and unbinding, profile read and profile
 * update. Each returns the Observable from the inherited doPost, and the instance is a lazily
 * created singleton.
 */
package com.velvarel.jinzhuang.api;

import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

/**
 * 我的
 */

public class MineApi
        extends BaseApi {

    private static class Holder {
        private static final MineApi MINE_API = new MineApi();
    }

    public static MineApi getInstance() {
       return Holder.MINE_API;
    }

    /**
     * 获取个人中心信息
     * @return JSON
     */
    public Observable<String> getMyCenterInfo() {
        return doPost("member/selectPersonCenter", null);
    }

    /**
     * 绑定微信/ 解绑
     * @param bindType 绑定/解绑类型
     * @param wechatUnionid WX返回的unionid
     * @param nickname 微信昵称
     * @return JSON
     */
    public Observable<String> updateWeChatBindStatus(int bindType,
                                                     @Nullable String wechatUnionid,
                                                     @Nullable String nickname) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // bindType is always sent, while the unionid and nickname are added only when they are
        // non-null.
        params.put("bindType", bindType);
        if (wechatUnionid != null) {
            params.put("wechatUnionid", wechatUnionid);
        }
        if (nickname != null) {
            params.put("nickname", nickname);
        }
        return doPost("member/bindOrUnboundUniond", params);
    }

    /**
     * 拿用户信息
     * @return JSON
     */
    public Observable<String> getUserInfo() {
        return doPost("member/selectProfile", null);
    }

    /**
     * 更新用户信息
     * @param params
     * @return JSON
     */
    public Observable<String> updateUserInfo(WeakHashMap<String, Object> params) {
        // The caller builds the whole map; this method adds nothing to it and passes it to doPost
        // as given.
        return doPost("member/updateProfile", params);
    }
}
