/*
 * Holds an id, a name, an int resource value and a visibility flag for one module entry.
 */
package com.velvarel.jinzhuang.bean;

public class HomeModuleBean {

    private int id;
    private String name;
    private int idRes;
    /**
     * Starts true, so the three-argument and no-argument constructors both leave an entry visible;
     * only the four-argument constructor or setShow can hide it.
     */
    private boolean isShow = true;

    public HomeModuleBean(int id, String name, int idRes) {
        this.name = name;
        this.id = id;
        this.idRes = idRes;
    }

    public HomeModuleBean(int id, String name, int idRes, boolean isShow) {
        this.name = name;
        this.id = id;
        this.idRes = idRes;
        this.isShow = isShow;
    }

    /**
     * Leaves id and idRes at 0 and name null.
     */
    public HomeModuleBean() {
    }

    public int getId() {
        return id;
    }

    public int getIdRes() {
        return idRes;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
