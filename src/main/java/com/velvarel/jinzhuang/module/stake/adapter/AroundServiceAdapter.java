/*
 * Binds map POI results into rows of title, area name plus distance, and snippet address. The
 * distance comes from MapHelper.getDistanceFromSaved with the POI's latitude and longitude and is
 * shown after the area name and " | ". The distance view is registered for child clicks so the
 * host can react to taps on it.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import app.map.cluster.MapHelper;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;

import java.util.List;

public class AroundServiceAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public AroundServiceAdapter(List<PoiItem> data) {
        super(R.layout.item_around_service, data);
        addChildClickViewIds(R.id.distance);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.station_name, item.getTitle())
                .setText(R.id.distance, item.getAdName() + " | " + MapHelper.getDistanceFromSaved(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()))
                .setText(R.id.address, item.getSnippet());
    }
}
