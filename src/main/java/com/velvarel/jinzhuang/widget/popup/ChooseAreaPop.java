/*
 * Shows a popup with a transparent background that holds two vertical lists, one of cities and one
 * of areas, each backed by its own adapter built in the constructor. Callers chain the setters to
 * supply data and click listeners. The adapters exist as soon as the constructor returns, so the
 * null checks in the setters pass once the popup is built. Each click wrapper marks the tapped row
 * as chosen before passing the click to the caller, so the caller does not have to manage the
 * highlight.
 */
package com.velvarel.jinzhuang.widget.popup;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeAreaBean;
import com.velvarel.jinzhuang.bean.StakeCityBean;
import com.velvarel.jinzhuang.module.stake.adapter.AreaAdapter;
import com.velvarel.jinzhuang.module.stake.adapter.CityAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择区域 城市 县城
 */
public class ChooseAreaPop extends BasePopupWindow {


    private RecyclerView rvCity, rvArea;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private List<StakeAreaBean> areaList;
    private List<StakeCityBean.DataBean> cityList;
    public ChooseAreaPop(Context context) {
        super(context);
        // The content view already exists when super(context) returns, because both lists are
        // looked up right after it. initRecyclerView must follow these lookups, since it uses both
        // fields.
        rvCity=getContentView().findViewById(R.id.rv_city);
        rvArea=getContentView().findViewById(R.id.rv_area);
        initRecyclerView();
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    public ChooseAreaPop setDismissListener(OnDismissListener dismissListener){
        setOnDismissListener(dismissListener);
        return this;
    }
    /**
     * A null listener leaves any earlier click handling in place and returns this unchanged.
     */
    public ChooseAreaPop setCityClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener){
        if (onItemClickListener == null) {
            return this;
        }
        if (cityAdapter != null) {
            cityAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                // The highlight moves before the caller's listener runs, so the listener already
                // sees the new choice drawn.
                cityAdapter.setNowChooseUI(position);
                onItemClickListener.onItemClick(adapter, view, position);
            });
        }
        return this;
    }
    /**
     * Works like setCityClickListener: a null listener is ignored, and a tap highlights the area
     * row before passing the click on.
     */
    public ChooseAreaPop setAreaClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener){
        if (onItemClickListener == null) {
            return this;
        }
        if (areaAdapter != null) {
            areaAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                areaAdapter.setNowChooseUI(position);
                onItemClickListener.onItemClick(adapter, view, position);
            });
        }
        return this;
    }

    /**
     * Stores the reference and replaces the city adapter's data with it. Returns this for
     * chaining.
     */
    public ChooseAreaPop setCityList(List<StakeCityBean.DataBean> cityList){
        this.cityList=cityList;
        if (cityAdapter!=null){
            cityAdapter.setNewData(cityList);
        }
        return this;
    }
    public ChooseAreaPop setAreaList(List<StakeAreaBean> areaList){
        this.areaList=areaList;
        if (areaAdapter!=null){
            areaAdapter.setNewData(areaList);
        }
        return this;
    }
    /**
     * Does the same as setAreaList but returns nothing and also asks the adapter to redraw every
     * row. Use it to refresh the area list on a popup that is already built.
     */
    public void updateAreaList(List<StakeAreaBean> areaList){
         this.areaList=areaList;
         if (areaAdapter!=null){
             areaAdapter.setNewData(areaList);
             areaAdapter.notifyDataSetChanged();
         }
    }

    private void initRecyclerView() {
        // Both adapters start with null data and are filled later through the setters.
        cityAdapter = new CityAdapter(null);
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCity.setAdapter(cityAdapter);

        areaAdapter = new AreaAdapter(null);
        rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        rvArea.setAdapter(areaAdapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choose_area);
    }
}
