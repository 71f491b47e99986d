/*
 * Builds a three-column province, city and district picker from the bundled province.json asset
 * and reports the chosen names joined into one string. The constructor parses the asset and fills
 * three parallel lists: cities[i] holds the city names of province i, and districts[i][j] holds
 * the areas of city j in that province. showPicker builds the PickerView once, hands it those
 * lists and reuses it on later calls.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CityJsonBean;

import app.builder.PickerBuilder;

import app.listener.OnPickListener;

import app.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.common.util.AssetReader;

// Three-level province, city and district picker
public class CityPickerDialog {

    private Context context;

    private PickerView pickerView;

    private List<CityJsonBean> provinces = new ArrayList<>();

    private ArrayList<ArrayList<String>> cities = new ArrayList<>();

    private ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();

    private OnAddressSelectedListener listener;

    public interface OnAddressSelectedListener {
        void onSelected(String address);
    }

    public CityPickerDialog(Context context) {
        this.context = context;
        loadAddressData();
    }

    // Load provinces, cities and districts
    private void loadAddressData() {
        // A parse failure yields the provinces read so far, possibly none, so the derived lists
        // are simply shorter.
        ArrayList<CityJsonBean> provinceCity = parseProvinces(new AssetReader().readAsset(context, "province.json"));

        provinces = provinceCity;
        // Positions in all three lists match the picker's column positions, and the pick callback
        // relies on that.
        for (int i = 0; i < provinceCity.size(); i++){
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> districtList = new ArrayList<>();
            for (int j = 0; j < provinceCity.get(i).getCityList().size(); j++){
                cityList.add(provinceCity.get(i).getCityList().get(j).getName());

                ArrayList<String> districtList2 = new ArrayList<>();
                // Copied into a new list per city, so each district column has its own list.
                districtList2.addAll(provinceCity.get(i).getCityList().get(j).getArea());
                districtList.add(districtList2);
            }
            cities.add(cityList);
            districts.add(districtList);
        }
    }

    // Parse province
    private ArrayList<CityJsonBean> parseProvinces(String json) {
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return detail;
    }

    public void showPicker() {
        // Built only on the first call. The data is fixed at construction, so the options are set
        // once.
        if (null == pickerView) {
            pickerView = new PickerBuilder(context, new OnPickListener() {
                @Override
                public void onPick(int options1, int options2, int options3, View v) {
                    // Joins province, city and district text with no separator. For example,
                    // options 2, 0, 1 give provinces[2]'s text + cities[2][0] +
                    // districts[2][0][1], and each part becomes empty when its list level is
                    // empty.
                    String address = (provinces.size() > 0 ?
                            provinces.get(options1).getPickerViewText() : "") +
                            (cities.size() > 0 && cities.get(options1).size() > 0
                                    ? cities.get(options1).get(options2) : "") +
                            (cities.size()>0 && districts.get(options1).size() > 0 && districts.get(options1).get(options2).size() > 0 ?
                                    districts.get(options1).get(options2).get(options3) : "");

                    // The listener is read at pick time, so it may be set after showPicker.
                    if (listener != null) {
                        listener.onSelected(address);
                    }
                }
            })
                    .setTitle(context.getString(R.string.text_address_picker))
                    .setTitleSize(15)
                    .setButtonSize(15)
                    .setConfirmText("确定")
                    .setCancelText("取消")
                    .setConfirmColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setContentSize(15)
                    .build();

            pickerView.setOptions(provinces, cities, districts);
        }
        pickerView.show();
    }

    public CityPickerDialog setOnSelectListener(OnAddressSelectedListener listener) {
        this.listener = listener;
        return this;
    }

}
