package app.account;

import app.util.common.SpUtils;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import app.mvp.MyCenterView;

public class MyCenterInfoSaver implements MyCenterView {
    @Override
    public void showUserInfo(MyCenterBean.DataBean result) {
        // Only a flag of 1 counts as bound. Any other value stores false.
        SpUtils.putBoolean("bindWeChat", result.getIsUnionid() == 1);
        SpUtils.putString("wx_nickname", result.getNickname());
        SpUtils.putString("nickname", result.getNickname2());
        SpUtils.putString("head_image", result.getHeadImg());
        // This overwrites the carNum saved at login with the profile value.
        SpUtils.putString("carNum", result.getCarNumber());
        SpUtils.putString("memberType", result.getMemberType());
        SpUtils.putString("many_charge", result.getChargeType());

        //是否是租客
        SpUtils.putBoolean("TenantUser",
                result.getIsTenantUser() == 1);
        // 公司名称
        if (result.getEnterpriseName() != null) {
            // Written only when non-null, so a null name keeps the company name stored earlier.
            SpUtils.putString("COMPANY_NAME", result.getEnterpriseName());
        }
    }
}
