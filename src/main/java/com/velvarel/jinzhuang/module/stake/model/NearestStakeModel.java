/*
 * Keeps the nearest-stations filter state in memory: a city and area set by callers, and a ranking
 * rule chosen by index. The rule and operator lists are built on first call and then reused, while
 * the feature list is rebuilt on every call. getRankRuleList must run before setNowRule, because
 * setNowRule does nothing while the rule list is null.
 */
package com.velvarel.jinzhuang.module.stake.model;

import com.velvarel.jinzhuang.bean.ChooseStringBean;
import com.velvarel.jinzhuang.bean.FiltrateOperatorBean;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;
import com.velvarel.jinzhuang.module.stake.contract.NearestStakeContract;

import java.util.ArrayList;
import java.util.List;

public class NearestStakeModel implements NearestStakeContract.Model {
    // 当前选中城市
    private StakeCityBean.DataBean nowCity;
    // 当前选中城市区域
    private StakeAreaBean nowArea;
    // 排序规则列表
    private List<StakeRankRuleBean> rankRuleList;
    // 当前选中排序规则
    private StakeRankRuleBean nowRankRule;
    // 运营商列表
    private List<FiltrateOperatorBean> operatorBeanList;

    @Override
    public StakeCityBean.DataBean getNowCity() {
        return nowCity;
    }

    @Override
    public void setNowCity(StakeCityBean.DataBean nowCity) {
        this.nowCity = nowCity;
    }

    @Override
    public StakeAreaBean getNowArea() {
        return nowArea;
    }

    @Override
    public void setNowArea(StakeAreaBean nowArea) {
        this.nowArea = nowArea;
    }

    /**
     * 初始化排序规则列表
     */
    @Override
    public List<StakeRankRuleBean> getRankRuleList() {
        // Built once; later calls return the same list and beans, so the flags set below persist
        // between calls.
        if (rankRuleList == null) {
            rankRuleList = new ArrayList<>();
            rankRuleList.add(new StakeRankRuleBean("离我最近", false));
            rankRuleList.add(new StakeRankRuleBean("综合排序", false));
            rankRuleList.add(new StakeRankRuleBean("价格最低", false));
            rankRuleList.add(new StakeRankRuleBean("价格最高", false));
        }

        // With no rule chosen, the first entry becomes the default. Otherwise only the entry that
        // matches the chosen rule stays flagged.
        if (nowRankRule == null) {
            // Other entries' flags are not cleared here.
            rankRuleList.get(0).setChoose(true);
        } else {
            for (int i = 0; i < rankRuleList.size(); i++) {
                // Matches by name; for example, after setNowRule(2) the next call flags only the
                // entry named 价格最低.
                rankRuleList.get(i).setChoose(nowRankRule.getName().equals(rankRuleList.get(i).getName()));
            }
        }
        return rankRuleList;
    }

    // 返回当前筛选规则
    @Override
    public StakeRankRuleBean getNowRule() {
        return nowRankRule;
    }

    @Override
    public int getNowRulePos() {
        // Reads the flags, not nowRankRule, so the result follows the last getRankRuleList call or
        // any flag a caller changed; with no list or no flag set it returns 0.
        if (rankRuleList == null) {
            return 0;
        } else {
            for (int i = 0; i < rankRuleList.size(); i++) {
                if (rankRuleList.get(i).isChoose()) {
                    return i;
                }
            }
        }
        return 0;
    }

    // 设置当前排序规则
    @Override
    public void setNowRule(int nowRule) {
        // Ignored before the list exists, and the flags only follow on the next getRankRuleList
        // call; an index outside 0 to 3 throws from List.get.
        if (rankRuleList != null) {
            this.nowRankRule = rankRuleList.get(nowRule);
        }
    }

    // 获取站点运营商列表
    @Override
    public List<FiltrateOperatorBean> getFiltrateOperatorList() {
        // Built once and reused, so flags set on its beans persist between calls.
        if (operatorBeanList == null) {
            operatorBeanList = new ArrayList<>();
            operatorBeanList.add(new FiltrateOperatorBean("万城万充", false));
            operatorBeanList.add(new FiltrateOperatorBean("66快充", false));
            operatorBeanList.add(new FiltrateOperatorBean("小桔充电", false));
            operatorBeanList.add(new FiltrateOperatorBean("特来电", false));
            operatorBeanList.add(new FiltrateOperatorBean("万城万充", false));
            operatorBeanList.add(new FiltrateOperatorBean("万城万充电", false));
            operatorBeanList.add(new FiltrateOperatorBean("万城万充电电", false));
            operatorBeanList.add(new FiltrateOperatorBean("万城万充电电电", false));
        }

        return operatorBeanList;
    }

    @Override
    public List<ChooseStringBean> getStakeStyleList() {
        // A fresh list with every flag false on each call, so no selection is kept here.
        List<ChooseStringBean> chooseList = new ArrayList<>();
        chooseList.add(new ChooseStringBean("特价优惠", false));
        chooseList.add(new ChooseStringBean("洗手间", false));
        chooseList.add(new ChooseStringBean("休息室", false));
        chooseList.add(new ChooseStringBean("新站点上线", false));
        chooseList.add(new ChooseStringBean("地下停车场", false));
        return chooseList;
    }
}
