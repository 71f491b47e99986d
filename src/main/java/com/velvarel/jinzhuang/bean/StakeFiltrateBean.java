/*
 * Holds the stake filter choices: a fast-gun flag, a slow-gun flag, a free-only flag and a chosen
 * operator list. All of them are false or null until set. The class implements Serializable, so
 * the whole filter can be passed as one serialized object.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 桩筛选条件
 */
public class StakeFiltrateBean implements Serializable {
    private boolean isFastGun;//是否是快桩
    private boolean isSlowGun;//是否是慢桩
    private boolean onlyShowFreeStake;//只显示空闲桩
    /**
     * Java serialization of the whole bean succeeds only if this list and every
     * OperatorBean.DataBean in it are serializable at runtime.
     */
    private List<OperatorBean.DataBean> operatorBeanList;

    public boolean isFastGun() {
        return isFastGun;
    }

    public void setFastGun(boolean fastGun) {
        isFastGun = fastGun;
    }

    public boolean isSlowGun() {
        return isSlowGun;
    }

    public void setSlowGun(boolean slowGun) {
        isSlowGun = slowGun;
    }

    public boolean isOnlyShowFreeStake() {
        return onlyShowFreeStake;
    }

    public void setOnlyShowFreeStake(boolean onlyShowFreeStake) {
        this.onlyShowFreeStake = onlyShowFreeStake;
    }


    public List<OperatorBean.DataBean> getOperatorBeanList() {
        return operatorBeanList;
    }

    public void setOperatorBeanList(List<OperatorBean.DataBean> operatorBeanList) {
        this.operatorBeanList = operatorBeanList;
    }
}
