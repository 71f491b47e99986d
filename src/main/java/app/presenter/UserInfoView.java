package app.presenter;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.bean.UserInfoBean;

/**
 * 用户信息回调
 */
public interface UserInfoView extends BaseModel {
    /**
     * 展示用户信息
     */
    void showUserInfo(UserInfoBean bean);
}
