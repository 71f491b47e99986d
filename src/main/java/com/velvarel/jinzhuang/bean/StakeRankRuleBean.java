/*
 * Models one sort rule: its name is fixed by the constructor because it has no setter, while the
 * choose flag can change through setChoose.
 */
package com.velvarel.jinzhuang.bean;

/**
 * One sort rule of the station list.
 */
public class StakeRankRuleBean {

    private String name;
    private boolean choose;

    public StakeRankRuleBean(String name, boolean choose) {
        this.name = name;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
