package com.velvarel.jinzhuang.api;

import com.velvarel.jinzhuang.base.BaseApi;

import io.reactivex.Observable;

/**
 * 登录相关接口--子类常见请求的方法
 */

public class LoginApi
        extends BaseApi {

    private static class Holder {
        private static final LoginApi LOGIN_API = new LoginApi();
    }

    public static LoginApi getInstance() {

        return Holder.LOGIN_API;
    }

    /**
     * 密码登录
     *
     * @param phone
     * @param pwd
     * @return JSON
     */
    public Observable<String> doLoginPwd(String phone, String pwd) {
        // phone is sent under the key mobile.
        return doPost("login/loginByPassword", buildMap(new String[]{"mobile", "password"}, new Object[]{phone, pwd}));


    }

    /**
     * 获取验证码登录验证码
     *
     * @param phone
     * @return JSON
     */
    public Observable<String> getCodeLoginCode(String phone) {

        // Uses the single-key form of buildMap, with phone sent as mobile.
        return doPost("login/genAuthCodeForLogin", buildMap("mobile", phone));
    }

    /**
     * 验证码登录
     *
     * @param phone
     * @param code
     * @return JSON
     */
    public Observable<String> doLoginCode(String phone, String code) {

        return doPost("login/loginByAuthCode", buildMap(new String[]{"mobile", "authCode"}, new Object[]{phone, code}));
    }


    /**
     * 微信登录
     *
     * @param openid     微信id
     * @param headimgurl 头像地址
     * @param nickname   昵称
     * @param sex        性别
     * @param unionid    授权id
     * @return
     */
    public Observable<String> doLoginWeChat(String openid, String headimgurl, String nickname, String sex, String unionid) {
        // All five WeChat fields are sent as given, sex included as a string.
        return doPost("login/loginByWeChat", buildMap(
                new String[]{"openid", "headimgurl", "nickname", "sex", "unionid"},
                new Object[]{openid, headimgurl, nickname, sex, unionid}));
    }

    /**
     * 获取绑定手机号验证码
     *
     * @param phone
     * @return
     */
    public Observable<String> getBindPhoneCode(String phone) {
        return doPost("login/genAuthCodeForBind", buildMap("mobile", phone));
    }

    /**
     * 绑定手机号
     *
     * @param phone
     * @param code
     * @return
     */
    public Observable<String> bindPhone(String phone, String code) {
        return doPost("login/bindPhone", buildMap(new String[]{"mobile", "authCode"}, new Object[]{phone, code}));
    }

    /**
     * 微信换绑手机号
     *
     * @param phone
     * @param code
     * @return
     */
    public Observable<String> changeBindPhone(String phone, String code) {
        // phone is sent as newMobile here, unlike the other calls, which use mobile.
        return doPost("login/changeBindPhone", buildMap(new String[]{"newMobile", "authCode"}, new Object[]{phone, code}));
    }

    /**
     * 获取忘记密码验证码
     *
     * @param phone
     * @return
     */
    public Observable<String> getSettingPasswordCode(String phone) {
        return doPost("login/genAuthCodeForReset", buildMap("mobile", phone));
    }

    /**
     * 验证验证码
     *
     * @param phone
     * @param code
     * @return
     */
    public Observable<String> checkSettingPasswordCode(String phone, String code) {
        // Checks the code only; the new password is sent later by settingPassword.
        return doPost("login/verifyAuthCodeForReset", buildMap(new String[]{"mobile", "authCode"}, new Object[]{phone, code}));
    }

    /**
     * 忘记密码--输入密码修改
     *
     * @param phone
     * @param pwd1
     * @param pwd2
     * @return
     */
    public Observable<String> settingPassword(String phone, String pwd1, String pwd2) {
        // pwd1 maps to password and pwd2 to password1, so swapping the arguments swaps the keys.
        return doPost("login/resetPassword", buildMap(new String[]{"mobile", "password", "password1"}, new Object[]{phone, pwd1, pwd2}));
    }

    /**
     * 退出登录
     *
     * @return
     */
    public Observable<String> outLogin() {
        return doPost("login/logout", null);
    }

    /**
     * 获取用户相关信息
     *
     * @param phone 电话
     * @return
     */
    public Observable<String> getUserInfoInfoByPhoneAndToken(String phone) {
        // Only the phone is sent; no token is put in the parameters.
        return doPost("login/selectMemberInfoByMobile", buildMap(new String[]{"mobile"}, new Object[]{phone}));
    }
}
