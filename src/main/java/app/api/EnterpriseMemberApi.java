/*
 * Sends enterprise-membership requests: applying to create an enterprise, applying to join one as
 * a sub-member with an auth code, reviewing and listing join applications, listing sub-members,
 * requesting a binding auth code and unbinding. Every call goes through the inherited post.
 * listPageSubMember builds its map by hand so that a null keyword can be left out, while the other
 * methods use buildParamsMap or buildParams.
 */
package app.api;

import app.network.HttpRequester;

import app.util.common.ActivityNavigator;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class EnterpriseMemberApi extends HttpRequester {

    /**
     * The parameters arrive as file0, enterpriseName, address, but the keys list address first.
     * The values array follows the keys, not the signature, so the two arrays must change
     * together.
     */
    public Observable<String> applyEnterprise(final String file0, final String enterpriseName, final String address) {
        final String endpointUrl = "enterpriseMember/applyEnterprise";
        final String[] keys = new String[]{
                "address",
                "enterpriseName",
                "file0"
        };
        final Object[] values = new Object[]{
                address,
                enterpriseName,
                file0
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> applyEntSubmember(final String mobile, final String authCode, final String entMobile) {
        final String endpointUrl = "enterpriseMember/subMember/applyEntSubmember";
        final String[] keys = new String[]{
                "mobile",
                "authCode",
                "entMobile"
        };
        final Object[] values = new Object[]{
                mobile,
                authCode,
                entMobile
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * status and submemberApplyId are both ints, so swapping them at a call site compiles
     * silently.
     */
    public Observable<String> reviewSubmemberApply(final int status, final int submemberApplyId) {
        final String endpointUrl = "enterpriseMember/subMember/reviewSubmemberApply";
        final String[] keys = new String[]{
                "status",
                "submemberApplyId"
        };
        final Object[] values = new Object[]{
                status,
                submemberApplyId
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * The signature takes pageNum first, but the arrays send pageSize first. Pairing is by array
     * position, so the request is still correct.
     */
    public Observable<String> listPageSubmemberApply(final int pageNum, final int pageSize) {
        final String endpointUrl = "enterpriseMember/subMember/listPageSubmemberApply";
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

    public Observable<String> listPageSubMember(final String keyword, final int pageNum, final int pageSize) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "enterpriseMember/subMember/listPageSubMember";
        // keyword is put only when non-null, so a missing search term sends no keyword key; the
        // two paging values are always sent.
        if (keyword != null) {
            params.put("keyword", keyword);
        }
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        return post(endpointUrl, params);
    }

    public Observable<String> sendAuthCodeForBindEnt(final String mobile) {
        final String endpointUrl = "enterpriseMember/sendAuthCodeForBindEnt";
        // A single key goes through buildParams.
        return post(endpointUrl, buildParams("mobile", mobile));
    }

    public static EnterpriseMemberApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Takes no arguments and posts a null parameter map.
     */
    public Observable<String> untying() {
        final String endpointUrl = "enterpriseMember/untying";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final EnterpriseMemberApi INSTANCE = new EnterpriseMemberApi();
    }

}
