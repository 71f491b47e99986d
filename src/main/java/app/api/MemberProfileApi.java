/*
 * Reads and updates the member profile and binds or unbinds a WeChat unionid. All calls go through
 * post, and getInstance returns one shared instance.
 */
package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class MemberProfileApi extends HttpRequester {

    public Observable<String> bindOrUnboundUnion(final int bindType, final String wechatUnionid, final String nickname) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "member/bindOrUnboundUniond";
        // bindType is always sent; wechatUnionid and nickname are put only when non-null, so
        // either may be left out of the request.
        params.put("bindType", bindType);
        if (wechatUnionid != null) {
            params.put("wechatUnionid", wechatUnionid);
        }
        if (nickname != null) {
            params.put("nickname", nickname);
        }
        return post(endpointUrl, params);
    }

    public static MemberProfileApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Observable<String> selectPersonCenter() {
        final String endpointUrl = "member/selectPersonCenter";
        return post(endpointUrl, null);
    }

    public Observable<String> selectProfile() {
        final String endpointUrl = "member/selectProfile";
        return post(endpointUrl, null);
    }

    /**
     * The caller's map is sent as is, with no keys added.
     */
    public Observable<String> updateProfile(final WeakHashMap<String, Object> params) {
        final String endpointUrl = "member/updateProfile";
        return post(endpointUrl, params);
    }

    private static class SingletonHolder {
        private static final MemberProfileApi INSTANCE = new MemberProfileApi();
    }

}
