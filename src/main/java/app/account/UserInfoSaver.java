package app.account;

import app.util.common.SpUtils;
import com.velvarel.jinzhuang.bean.UserInfoBean;
import app.presenter.UserInfoView;

/**
 * @describe 登录实现类
 */
public class UserInfoSaver implements UserInfoView {
    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // Every key reads getData() again, so a null data object throws here before anything is
        // written.
        SpUtils.putString("token", userInfo.getData().getToken());
        SpUtils.putString("phone", userInfo.getData().getMobile());
        // Alias joins tenant code and mobile with "|", e.g. tenant "T1" and mobile "100" give
        // "T1|100".
        SpUtils.putString("alias", userInfo.getData().getTenantCode() + "|" + userInfo.getData().getMobile());
        SpUtils.putString("tenant_code", userInfo.getData().getTenantCode());
        SpUtils.putString("memberId", userInfo.getData().getMemberId());
        // MyCenterInfoSaver also writes carNum, and the later write wins.
        SpUtils.putString("carNum", userInfo.getData().getCarNum());
    }
}
