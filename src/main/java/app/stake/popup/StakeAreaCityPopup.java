/*
 * Pairs a city list and an area list, each in its own RecyclerView with a selectable adapter,
 * under a header of three text views. The constructor looks up every view and creates both
 * adapters with no data; setCities and setAreas then supply the rows. The click listener setters
 * wrap the caller's listener so the tapped row is marked selected in its adapter before the caller
 * hears of it. setActionListener wires the header, and the other setters return the popup so calls
 * can be chained after construction.
 */
package app.stake.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ColorResolver;
import app.util.common.StatusBarHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.module.stake.adapter.AreaAdapter;
import com.velvarel.jinzhuang.module.stake.adapter.CityAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class StakeAreaCityPopup extends BasePopupWindow {
    private RecyclerView cityList;
    private RecyclerView areaList;
    private ConstraintLayout contentLayout;
    private TextView titleView;
    private TextView confirmView;
    private TextView cancelView;

    public interface AreaCityCallback {
        void onConfirm();
        void onCancel();
    }

    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private List<StakeCityBean.DataBean> cities;
    private List<StakeAreaBean> areas;

    public StakeAreaCityPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_stake_area_city_layout);
        cityList = getContentView().findViewById(R.id.city_rv);
        areaList = getContentView().findViewById(R.id.area_rv);
        contentLayout = getContentView().findViewById(R.id.cl_float_window);
        titleView = getContentView().findViewById(R.id.tv_agency_order_close);
        confirmView = getContentView().findViewById(R.id.tv_confirm);
        cancelView = getContentView().findViewById(R.id.tv_all);
        // Runs after the lookups above, since initLists() attaches managers and adapters to both
        // lists.
        initLists();
        setBackgroundColor(ColorResolver.getColor(context, R.color.transparent));
    }

    private void initLists() {
        // Both adapters start empty; rows arrive only through setCities, setAreas or refreshAreas.
        cityAdapter = new CityAdapter(null);
        cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        cityList.setAdapter(cityAdapter);
        areaAdapter = new AreaAdapter(null);
        areaList.setLayoutManager(new LinearLayoutManager(getContext()));
        areaList.setAdapter(areaAdapter);
    }

    private void onAreaItemClick(OnItemClickListener onItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Selection is updated first, so the caller's listener already sees the tapped row marked;
        // the listener is non-null because the setter skips null.
        areaAdapter.selectItem(i);
        onItemClickListener.onItemClick(baseQuickAdapter, view, i);
    }

    public StakeAreaCityPopup setOnAreaItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener == null) {
            return this;
        }
        AreaAdapter currentAreaAdapter = areaAdapter;
        if (currentAreaAdapter != null) {
            // A null listener returns early and keeps any wrapper set before; otherwise this
            // wrapper replaces it.
            currentAreaAdapter.setOnItemClickListener((adapter, view, i) -> onAreaItemClick(onItemClickListener, adapter, view, i));
        }
        return this;
    }

    public StakeAreaCityPopup setAreas(List<StakeAreaBean> list) {
        areas = list;
        AreaAdapter currentAreaAdapter = areaAdapter;
        if (currentAreaAdapter != null) {
            // Only setNewData is called here, with no explicit notifyDataSetChanged, unlike
            // refreshAreas.
            currentAreaAdapter.setNewData(areas);
        }
        return this;
    }

    private void onCityItemClick(OnItemClickListener onItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        cityAdapter.selectItem(i);
        onItemClickListener.onItemClick(baseQuickAdapter, view, i);
    }

    public StakeAreaCityPopup setOnCityItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener == null) {
            return this;
        }
        CityAdapter currentCityAdapter = cityAdapter;
        if (currentCityAdapter != null) {
            currentCityAdapter.setOnItemClickListener((adapter, view, i) -> onCityItemClick(onItemClickListener, adapter, view, i));
        }
        return this;
    }

    public StakeAreaCityPopup setCities(List<StakeCityBean.DataBean> list) {
        cities = list;
        CityAdapter currentCityAdapter = cityAdapter;
        if (currentCityAdapter != null) {
            currentCityAdapter.setNewData(cities);
        }
        return this;
    }

    /**
     * Sets the texts of the title view and the confirm view; the cancel view keeps its layout
     * text.
     */
    public StakeAreaCityPopup setTitle(String title, String confirmText) {
        titleView.setText(title);
        confirmView.setText(confirmText);
        return this;
    }

    private void onConfirmClick(AreaCityCallback areaCityCallback, View view) {
        if (areaCityCallback != null) {
            areaCityCallback.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(AreaCityCallback areaCityCallback, View view) {
        if (areaCityCallback != null) {
            areaCityCallback.onCancel();
        }
        dismiss();
    }

    public StakeAreaCityPopup setActionListener(AreaCityCallback areaCityCallback) {
        // titleView only calls dismiss(). Confirm and cancel run their callback, if any, before
        // dismiss().
        titleView.setOnClickListener(view -> onCloseClick(view));
        // The callback is captured here, so a later call replaces all three handlers together.
        confirmView.setOnClickListener(view -> onConfirmClick(areaCityCallback, view));
        cancelView.setOnClickListener(view -> onCancelClick(areaCityCallback, view));
        return this;
    }

    /**
     * Same data handling as setAreas plus notifyDataSetChanged, but returns nothing, so it cannot
     * be chained.
     */
    public void refreshAreas(List<StakeAreaBean> list) {
        areas = list;
        AreaAdapter currentAreaAdapter = areaAdapter;
        if (currentAreaAdapter != null) {
            currentAreaAdapter.setNewData(areas);
            areaAdapter.notifyDataSetChanged();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Wraps setOnDismissListener so it can be chained with the other setters.
     */
    public StakeAreaCityPopup setDismissListener(OnDismissListener dismissListener) {
        setOnDismissListener(dismissListener);
        return this;
    }

    /**
     * Padding goes on top of the content layout only when asked; false leaves any padding set
     * earlier unchanged.
     */
    public StakeAreaCityPopup setStatusBarPadding(boolean applyPadding) {
        if (applyPadding) {
            contentLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }
        return this;
    }
}
