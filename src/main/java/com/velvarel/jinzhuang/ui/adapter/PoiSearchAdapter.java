/*
 * Lists PoiItems with their name and address and turns a tapped row into a Tip for the listener.
 * The listener field is read at tap time, not when the row is built, so it may be set or replaced
 * after the rows exist.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.velvarel.jinzhuang.R;

import java.util.List;

/**
 * The places around the map's centre: each row shows a place's name and address; a tap hands the
 * place on as a Tip (id, name, point, district, address).
 */
public class PoiSearchAdapter extends BaseAdapter {
    private final Context context;
    private final List<PoiItem> items;
    private final int layoutId;
    /**
     * Null until setOnButtonClickListener is called, and taps do nothing while it is null.
     */
    private OnTipClickListener listener;

    public PoiSearchAdapter(Context context, List<PoiItem> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public void setOnButtonClickListener(OnTipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PoiItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when given, because both texts and the click handler below are
        // reset on every bind.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        final PoiItem item = items.get(position);
        ((TextView) row.findViewById(R.id.tv_name)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.tv_address)).setText(item.getSnippet());
        // A new handler per bind captures this position's item, so a recycled row never reports
        // the item it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The Tip copies the id, the title as name, the point, the area name as
                    // district, and the snippet as address, which is the same snippet shown in the
                    // address line.
                    Tip tip = new Tip();
                    tip.setID(item.getPoiId());
                    tip.setName(item.getTitle());
                    tip.setPostion(item.getLatLonPoint());
                    tip.setDistrict(item.getAdName());
                    tip.setAddress(item.getSnippet());
                    listener.onTipClick(tip);
                }
            }
        });
        return row;
    }

    public interface OnTipClickListener {
        void onTipClick(Tip tip);
    }
}
