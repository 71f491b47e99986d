/*
 * Model contract holding the rank page selection, which is an area, a city and a rank index, each
 * with its own setter and getter, plus getters for the list of rank rules and for a single rank
 * rule.
 */
package app.stake;

import com.velvarel.jinzhuang.base.BaseModel;

import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.bean.StakeRankRuleBean;

import java.util.List;

public interface StakeRankModel extends BaseModel {

    void setArea(StakeAreaBean clickedArea);

    void setCity(StakeCityBean.DataBean city);

    void setRankIndex(int rankIndex);

    int getRankIndex();

    List<StakeRankRuleBean> getRankRules();

    StakeAreaBean getArea();

    StakeCityBean.DataBean getCity();

    StakeRankRuleBean getRankRule();
}
