/*
 * Holds one province for a picker: PickerView shows it by the text from getPickerViewText, and
 * each CityBean holds a city name with its district names. No member has a setter.
 */
package com.velvarel.jinzhuang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.picker.PickerView;

/**
 * One province of the province.json asset: its name and its cities, each with its districts.
 */
public class CityJsonBean implements PickerView.Item {

    private String name;
    /**
     * Gson fills this from the JSON key "city", not "cityList".
     */
    @SerializedName("city")
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * The picker shows the province name, so a null name shows no text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        /**
         * District names as plain Strings, the innermost picker level.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
