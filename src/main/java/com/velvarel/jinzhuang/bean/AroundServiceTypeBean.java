/*
 * Model of one selectable chip with two drawable resource ids. Only choose changes after
 * construction; the caller reads isChoose to pick which id to show.
 */
package com.velvarel.jinzhuang.bean;

/**
 * One service type chip around a station: its name and the icons shown when chosen or not.
 */
public class AroundServiceTypeBean {

    /**
     * Android drawable resource ids, not images.
     */
    private int chooseDrawableId;
    private int drawableId;
    private String name;
    private boolean choose;

    /**
     * The three-argument form starts the chip unselected.
     */
    public AroundServiceTypeBean(int chooseDrawableId, int drawableId, String name) {
        this(chooseDrawableId, drawableId, name, false);
    }

    public AroundServiceTypeBean(int chooseDrawableId, int drawableId, String name, boolean choose) {
        this.chooseDrawableId = chooseDrawableId;
        this.drawableId = drawableId;
        this.name = name;
        this.choose = choose;
    }

    public int getChooseDrawableId() {
        return chooseDrawableId;
    }

    public int getDrawableId() {
        return drawableId;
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
