/*
 * Holds the home tab's filter choices (chosen city, area and sort index) together with two lists
 * that are built on first request and then kept for the life of this object. The sort index picks
 * an entry from the sort rule list, so selectSort and getSortRule must agree on that list's order.
 * The module list keeps only the modules whose show flag is set.
 */
package app.stake.state;

import com.blankj.utilcode.util.StringUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.HomeModuleBean;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.constant.HomeModule;

/**
 * Home tab state: the chosen city, area and sort rule, the sort rules and the shown module grid.
 */
public class StakeFilterState {
    /**
     * Null until setCity is called; nothing here fills in a default city.
     */
    private StakeCityBean.DataBean city;
    /**
     * Null until setArea is called, in the same way as the city.
     */
    private StakeAreaBean area;
    /**
     * Starts at 0, so the first rule in getSortRules is in effect before any selection.
     */
    private int sortType = 0;
    private List<StakeRankRuleBean> sortRules;
    private List<HomeModuleBean> modules;

    public StakeCityBean.DataBean getCity() {
        return city;
    }

    public void setCity(StakeCityBean.DataBean city) {
        this.city = city;
    }

    public StakeAreaBean getArea() {
        return area;
    }

    public void setArea(StakeAreaBean area) {
        this.area = area;
    }

    /**
     * Index of the chosen rule in getSortRules(), which is also its SortType code.
     */
    public int getSortType() {
        return sortType;
    }

    /**
     * The position is stored as given. Later getSortRule calls index the four-entry rule list with
     * it, so it must be 0 to 3.
     */
    public void selectSort(int position) {
        sortType = position;
    }

    public StakeRankRuleBean getSortRule() {
        // Indexes the rule list with the stored position. A position outside 0 to 3 throws
        // IndexOutOfBoundsException here, not in selectSort.
        return getSortRules().get(sortType);
    }

    public List<StakeRankRuleBean> getSortRules() {
        // The list is built once and the same mutable list is returned on every call. Changes a
        // caller makes to it stay for later calls.
        if (sortRules == null) {
            sortRules = new ArrayList<>();
            sortRules.add(new StakeRankRuleBean("离我最近", true));
            sortRules.add(new StakeRankRuleBean("综合排序", false));
            sortRules.add(new StakeRankRuleBean("价格最低", false));
            sortRules.add(new StakeRankRuleBean("价格最高", false));
        }
        return sortRules;
    }

    /**
     * The modules shown in the home grid, in grid order.
     */
    public List<HomeModuleBean> getModules() {
        // Built on the first call only. The labels are resolved from string resources at that
        // point.
        if (modules == null) {
            List<HomeModuleBean> all = Arrays.asList(
                    new HomeModuleBean(HomeModule.ACCOUNT.getType(), StringUtils.getString(R.string.my_account), R.mipmap.home_wallet, true),
                    new HomeModuleBean(HomeModule.ACTIVITY_CENTER.getType(), StringUtils.getString(R.string.activity_center), R.mipmap.home_bell, false),
                    new HomeModuleBean(HomeModule.VIP_CENTER.getType(), StringUtils.getString(R.string.vip_center), R.mipmap.home_crown, false),
                    new HomeModuleBean(HomeModule.DISCOUNT_TICKET.getType(), StringUtils.getString(R.string.discounts_ticket), R.mipmap.home_ticket, true),
                    new HomeModuleBean(HomeModule.HISTORY_ORDER.getType(), StringUtils.getString(R.string.history_order), R.mipmap.home_order, true),
                    new HomeModuleBean(HomeModule.INVITED_GIFT.getType(), StringUtils.getString(R.string.invited_gift), R.mipmap.home_gift, false),
                    new HomeModuleBean(HomeModule.OPERATION_DOC.getType(), StringUtils.getString(R.string.operation_doc), R.mipmap.home_book, true),
                    new HomeModuleBean(HomeModule.BUSINESS_COOP.getType(), StringUtils.getString(R.string.business_coop), R.mipmap.home_cooperation, true));
            modules = new ArrayList<>();
            // Only beans whose show flag is true are copied over, in their declared order. With
            // the flags above, 5 of the 8 are kept: account, discount ticket, history order,
            // operation doc and business coop.
            for (HomeModuleBean bean : all) {
                if (bean.isShow()) {
                    modules.add(bean);
                }
            }
        }
        return modules;
    }
}
