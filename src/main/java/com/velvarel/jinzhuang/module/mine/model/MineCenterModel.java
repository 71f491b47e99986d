package com.velvarel.jinzhuang.module.mine.model;

import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.module.main.contract.MineContract;

public class MineCenterModel implements MineContract.Model {
    @Override
    public void saveUserInfo(MyCenterBean.DataBean result) {
        // Only a flag of 1 counts as bound. Any other value stores false.
        PreferenceTool.putBoolean("bindWeChat", result.getIsUnionid() == 1);
        PreferenceTool.putString("wx_nickname", result.getNickname());
        PreferenceTool.putString("nickname", result.getNickname2());
        PreferenceTool.putString("head_image", result.getHeadImg());
        // This overwrites the carNum saved at login with the profile value.
        PreferenceTool.putString("carNum", result.getCarNumber());
        PreferenceTool.putString("memberType", result.getMemberType());
        PreferenceTool.putString("many_charge", result.getChargeType());

        //是否是租客
        PreferenceTool.putBoolean("TenantUser",
                result.getIsTenantUser() == 1);
        // 公司名称
        if (result.getEnterpriseName() != null) {
            // Written only when non-null, so a null name keeps the company name stored earlier.
            PreferenceTool.putString("COMPANY_NAME", result.getEnterpriseName());
        }
    }
}
