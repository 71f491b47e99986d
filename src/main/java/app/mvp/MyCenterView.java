/*
 * Extends BaseModel with one callback that receives MyCenterBean user data.
 */
package app.mvp;

import com.velvarel.jinzhuang.bean.MyCenterBean;

import com.velvarel.jinzhuang.base.BaseModel;

public interface MyCenterView extends BaseModel{

    void showUserInfo(MyCenterBean.DataBean infoBean);
}
