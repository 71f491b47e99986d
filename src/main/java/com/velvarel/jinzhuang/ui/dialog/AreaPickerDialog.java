/*
 * Builds a three-level area picker from the province.json asset each time the dialog is created.
 * The provinces parsed with Gson form the first level, and the loops flatten their city and county
 * names into lists nested in the same order, so the index picked at each level maps straight back
 * to the beans. setTitle must be called before the dialog is created, and setOnSelectedListener
 * before a pick is made.
 */
package com.velvarel.jinzhuang.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.velvarel.jinzhuang.bean.CityJsonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.builder.PickerBuilder;
import app.common.util.AssetReader;
import app.listener.OnPickListener;
import app.picker.PickerView;

/**
 * Province / city / county picker of the older address form, on the province.json asset that
 * app.dialog.CityPickerDialog reads; the three picked names go to the listener apart.
 */
public class AreaPickerDialog extends DialogFragment {

    private String title;
    private OnAreaSelectedListener listener;

    public interface OnAreaSelectedListener {
        void onSelected(String provinceName, String cityName, String countyName);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnSelectedListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arrays.asList keeps the parsed order, which the picker's first column and the index
        // lookups in onPick depend on.
        final List<CityJsonBean> provinces = Arrays.asList(new Gson().fromJson(
                new AssetReader().readAsset(getActivity(), "province.json"), CityJsonBean[].class));
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> counties = new ArrayList<>();
        for (CityJsonBean province : provinces) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            // cityNames and areas grow in step, so cities.get(i).get(j) and counties.get(i).get(j)
            // both belong to the j-th city of province i.
            for (CityJsonBean.CityBean city : province.getCityList()) {
                cityNames.add(city.getName());
                areas.add(city.getArea());
            }
            cities.add(cityNames);
            counties.add(areas);
        }
        PickerView picker = new PickerBuilder(getActivity(), new OnPickListener() {
            @Override
            public void onPick(int options1, int options2, int options3, View v) {
                // The three indexes go back through the beans. For example, (0, 1, 2) gives the
                // first province, its second city and that city's third area name.
                CityJsonBean.CityBean city = provinces.get(options1).getCityList().get(options2);
                listener.onSelected(provinces.get(options1).getName(), city.getName(), city.getArea().get(options3));
            }
        }).setTitle(title).build();
        picker.setOptions(provinces, cities, counties);
        return picker.getDialog();
    }
}
