/*
 * Supplies the home screen's shortcut modules from a fixed in-memory table. Each entry has a
 * HomeModelType type, a label from string resources, an icon and a show flag. getModuleData copies
 * out only the entries whose flag is set, so hidden modules stay in the table but never reach the
 * screen; with the flags as written, five of the eight entries are returned.
 */
package com.velvarel.jinzhuang.module.main.model;

import com.blankj.utilcode.util.StringUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.HomeModuleBean;
import com.velvarel.jinzhuang.module.main.contract.HomeContract;
import com.velvarel.jinzhuang.type.HomeModelType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeModel implements HomeContract.Model {

    /**
     * Entry order here becomes display order because getModuleData keeps it. Labels are resolved
     * once, when the model is constructed, so an existing instance does not pick up a locale
     * change made later.
     */
    private List<HomeModuleBean> list = new ArrayList<>(Arrays.asList(
            new HomeModuleBean(HomeModelType.ACCOUNT.getType(), StringUtils.getString(R.string.my_account), R.mipmap.home_wallet, true),
            new HomeModuleBean(HomeModelType.ACTIVITY_CENTER.getType(), StringUtils.getString(R.string.activity_center), R.mipmap.home_bell, false),
            new HomeModuleBean(HomeModelType.VIP_CENTER.getType(), StringUtils.getString(R.string.vip_center), R.mipmap.home_crown, false),
            new HomeModuleBean(HomeModelType.DISCOUNT_TICKET.getType(), StringUtils.getString(R.string.discounts_ticket), R.mipmap.home_ticket, true),
            new HomeModuleBean(HomeModelType.HISTORY_ORDER.getType(), StringUtils.getString(R.string.history_order), R.mipmap.home_order, true),
            new HomeModuleBean(HomeModelType.INVITED_GIFT.getType(), StringUtils.getString(R.string.invited_gift), R.mipmap.home_gift, false),
            new HomeModuleBean(HomeModelType.OPERATION_DOC.getType(), StringUtils.getString(R.string.operation_doc), R.mipmap.home_book, true),
            new HomeModuleBean(HomeModelType.BUSINESS_COOP.getType(), StringUtils.getString(R.string.business_coop), R.mipmap.home_cooperation, true)
    ));

    @Override
    public List<HomeModuleBean> getModuleData() {
        // A new list is built on every call, so callers can add or remove items without changing
        // the table, but the bean objects themselves are shared with it.
        List<HomeModuleBean> moduleBeans = new ArrayList<>();
        for (HomeModuleBean bean : list) {
            if (bean.isShow()) {
                moduleBeans.add(bean);
            }
        }
        return moduleBeans;
    }
}
