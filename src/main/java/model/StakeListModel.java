/*
 * Holds the station list's chosen city, area and sort-rule index in memory. It also builds, on
 * first use, the fixed list of four sort rules that getRankRule indexes into.
 */
package model;

import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;

import java.util.ArrayList;
import java.util.List;

import app.stake.StakeRankModel;

/**
 * Station list selection held in memory: city, area and the index of the sort rule.
 */
public class StakeListModel implements StakeRankModel {
    private StakeCityBean.DataBean city;
    private StakeAreaBean area;
    private int rankIndex = 0;
    /**
     * Built on the first getRankRules call and then returned as the same list, so changes a caller
     * makes to the rules are kept.
     */
    private List<StakeRankRuleBean> rankRules;

    @Override
    public void setArea(StakeAreaBean clickedArea) {
        this.area = clickedArea;
    }

    @Override
    public void setCity(StakeCityBean.DataBean city) {
        this.city = city;
    }

    @Override
    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    @Override
    public int getRankIndex() {
        return rankIndex;
    }

    @Override
    public List<StakeRankRuleBean> getRankRules() {
        if (rankRules == null) {
            rankRules = new ArrayList<>();
            // The first rule is created with true and the other three with false. This order fixes
            // which rule each index selects.
            rankRules.add(new StakeRankRuleBean("离我最近", true));
            rankRules.add(new StakeRankRuleBean("综合排序", false));
            rankRules.add(new StakeRankRuleBean("价格最低", false));
            rankRules.add(new StakeRankRuleBean("价格最高", false));
        }
        return rankRules;
    }

    @Override
    public StakeAreaBean getArea() {
        return area;
    }

    @Override
    public StakeCityBean.DataBean getCity() {
        return city;
    }

    @Override
    public StakeRankRuleBean getRankRule() {
        // rankIndex must lie in 0 to 3 for the four rules, or get throws. It starts at 0, the
        // first rule.
        return getRankRules().get(rankIndex);
    }
}
