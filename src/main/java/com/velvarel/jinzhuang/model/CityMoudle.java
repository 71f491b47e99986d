package com.velvarel.jinzhuang.model;

import java.util.List;

/**
 * One section of the city list: its title (a letter or the hot cities) and the cities under it.
 */
public class CityMoudle {
    private String title;
    private List<String> citys;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getCitys() {
        return citys;
    }

    public void setCitys(List<String> citys) {
        this.citys = citys;
    }
}
