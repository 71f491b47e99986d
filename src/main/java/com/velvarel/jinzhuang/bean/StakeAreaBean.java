/*
 * Models one selectable area with an id, a name and a choose flag.
 */
package com.velvarel.jinzhuang.bean;

/**
 * One area of a city, as listed by StakeAreaListBean.
 */
public class StakeAreaBean {

    private String areaId;
    private String areaName;
    private boolean choose;

    public StakeAreaBean() {
    }

    /**
     * Sets only the name and the flag, so areaId stays null; an item built as new
     * StakeAreaBean(name, true) carries no id.
     */
    public StakeAreaBean(String areaName, boolean choose) {
        this.areaName = areaName;
        this.choose = choose;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
