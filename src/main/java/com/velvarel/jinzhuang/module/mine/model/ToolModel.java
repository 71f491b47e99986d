package com.velvarel.jinzhuang.module.mine.model;

import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.module.mine.contract.ToolContract;

public class ToolModel implements ToolContract.Model {
    /**
     * Clears the keys written at login and by the profile, plus the request-signing values appid,
     * random, timestamp and sign. Names must match the writers exactly.
     */
    @Override
    public void outLoginCleanUserInfo() {
        PreferenceTool.remove("token");
        PreferenceTool.remove("phone");
        PreferenceTool.remove("alias");
        PreferenceTool.remove("memberId");
        PreferenceTool.remove("carNum");
        PreferenceTool.remove("bindWeChat");
        PreferenceTool.remove("wx_nickname");
        PreferenceTool.remove("head_image");
        PreferenceTool.remove("memberType");
        PreferenceTool.remove("tenant_code");
        PreferenceTool.remove("login_agree_protocol");
        PreferenceTool.remove("appid");
        PreferenceTool.remove("random");
        PreferenceTool.remove("timestamp");
        PreferenceTool.remove("sign");
    }
}
