package com.velvarel.jinzhuang.module.mine.model;

import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.bean.UserInfoBean;
import com.velvarel.jinzhuang.module.mine.contract.LoginContract;

/**
 * @describe 登录实现类
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public void saveInfo(UserInfoBean userInfo) {
        // Every key reads getData() again, so a null data object throws here before anything is
        // written.
        PreferenceTool.putString("token", userInfo.getData().getToken());
        PreferenceTool.putString("phone", userInfo.getData().getMobile());
        // Alias joins tenant code and mobile with "|", e.g. tenant "T1" and mobile "100" give
        // "T1|100".
        PreferenceTool.putString("alias", userInfo.getData().getTenantCode() + "|" + userInfo.getData().getMobile());
        PreferenceTool.putString("tenant_code", userInfo.getData().getTenantCode());
        PreferenceTool.putString("memberId", userInfo.getData().getMemberId());
        // MineCenterModel also writes carNum, and the later write wins.
        PreferenceTool.putString("carNum", userInfo.getData().getCarNum());
    }
}
