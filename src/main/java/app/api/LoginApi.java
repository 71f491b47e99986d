/*
 * Covers sign-in and account-security calls: requesting auth codes for login, binding and reset,
 * and logging in by code, password or WeChat profile. It also binds or changes a phone, verifies a
 * reset code, resets a password, looks up a member by mobile, and logs out or off. The three login
 * calls go through postRaw and everything else through post.
 */
package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

public class LoginApi extends HttpRequester {

    /**
     * bindPhone and verifyAuthCodeForReset send the same mobile and authCode keys, while
     * changeBindPhone names its number newMobile. Only the endpoint tells the first two apart.
     */
    public Observable<String> bindPhone(final String mobile, final String authCode) {
        final String endpointUrl = "login/bindPhone";
        final String[] keys = new String[]{
                "mobile",
                "authCode"
        };
        final Object[] values = new Object[]{
                mobile,
                authCode
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> changeBindPhone(final String newMobile, final String authCode) {
        final String endpointUrl = "login/changeBindPhone";
        final String[] keys = new String[]{
                "newMobile",
                "authCode"
        };
        final Object[] values = new Object[]{
                newMobile,
                authCode
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> verifyAuthCodeForReset(final String mobile, final String authCode) {
        final String endpointUrl = "login/verifyAuthCodeForReset";
        final String[] keys = new String[]{
                "mobile",
                "authCode"
        };
        final Object[] values = new Object[]{
                mobile,
                authCode
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> loginByAuthCode(final String mobile, final String authCode) {
        final String endpointUrl = "login/loginByAuthCode2";
        final String[] keys = new String[]{
                "mobile",
                "authCode"
        };
        final Object[] values = new Object[]{
                mobile,
                authCode
        };
        return postRaw(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> loginByPassword(final String mobile, final String password) {
        final String endpointUrl = "login/loginByPassword2";
        final String[] keys = new String[]{
                "mobile",
                "password"
        };
        final Object[] values = new Object[]{
                mobile,
                password
        };
        return postRaw(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * All five profile fields are sent, with none checked for null; sex is taken as a String, not
     * a number.
     */
    public Observable<String> loginByWeChat(final String openid, final String headimgurl, final String nickname, final String sex, final String unionid) {
        final String endpointUrl = "login/loginByWeChat2";
        final String[] keys = new String[]{
                "openid",
                "headimgurl",
                "nickname",
                "sex",
                "unionid"
        };
        final Object[] values = new Object[]{
                openid,
                headimgurl,
                nickname,
                sex,
                unionid
        };
        return postRaw(endpointUrl, buildParamsMap(keys, values));
    }

    /**
     * The three genAuthCode methods differ only in endpoint; each sends mobile as a single pair
     * through buildParams.
     */
    public Observable<String> genAuthCodeForBind(final String mobile) {
        final String endpointUrl = "login/genAuthCodeForBind";
        return post(endpointUrl, buildParams("mobile", mobile));
    }

    public Observable<String> genAuthCodeForLogin(final String mobile) {
        final String endpointUrl = "login/genAuthCodeForLogin";
        return post(endpointUrl, buildParams("mobile", mobile));
    }

    public Observable<String> genAuthCodeForReset(final String mobile) {
        final String endpointUrl = "login/genAuthCodeForReset";
        return post(endpointUrl, buildParams("mobile", mobile));
    }

    /**
     * Uses the array form for one key, where the genAuthCode methods use buildParams.
     */
    public Observable<String> selectMemberInfoByMobile(final String mobile) {
        final String endpointUrl = "login/selectMemberInfoByMobile";
        return post(endpointUrl, buildParamsMap(new String[]{"mobile"}, new Object[]{mobile}));
    }

    /**
     * password and password1 are both sent as given; nothing here checks whether they match.
     */
    public Observable<String> resetPassword(final String mobile, final String password, final String password1) {
        final String endpointUrl = "login/resetPassword";
        final String[] keys = new String[]{
                "mobile",
                "password",
                "password1"
        };
        final Object[] values = new Object[]{
                mobile,
                password,
                password1
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public static LoginApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * logout and logoff both post a null parameter map and differ only in endpoint.
     */
    public Observable<String> logout() {
        final String endpointUrl = "login/logout";
        return post(endpointUrl, null);
    }

    public Observable<String> logoff() {
        final String endpointUrl = "login/logoff";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final LoginApi INSTANCE = new LoginApi();
    }

}
