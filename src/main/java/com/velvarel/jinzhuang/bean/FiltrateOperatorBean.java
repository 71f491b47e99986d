/*
 * Holds a name, an int id and a selection flag that callers toggle through setChoose.
 */
package com.velvarel.jinzhuang.bean;

public class FiltrateOperatorBean {

    private int id;
    private String name;
    private boolean isChoose;

    /**
     * Sets only name and the flag; id stays 0 until setId is called.
     */
    public FiltrateOperatorBean(String name, boolean isChoose) {
        this.name = name;
        this.isChoose = isChoose;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
