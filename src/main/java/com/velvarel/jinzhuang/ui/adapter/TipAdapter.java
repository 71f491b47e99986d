/*
 * Shows each Tip of a list in an item_map_search row, with the name on top and the district plus
 * address below, and uses the position as the item id.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.velvarel.jinzhuang.R;

import java.util.List;

/**
 * The place search's rows: each tip's name, then its district and address.
 */
public class TipAdapter extends BaseAdapter {
    private final Context context;
    private final List<Tip> tips;

    public TipAdapter(Context context, List<Tip> tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public Tip getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and both texts are overwritten each time, so nothing is left
        // from the previous tip.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_map_search, parent, false);
        Tip tip = tips.get(position);
        ((TextView) row.findViewById(R.id.tv_name)).setText(tip.getName());
        // A null district or address becomes an empty string, so a missing part is left out. The
        // two are joined with no separator, so a district with a null address shows the district
        // alone.
        String district = tip.getDistrict() == null ? "" : tip.getDistrict();
        ((TextView) row.findViewById(R.id.tv_address)).setText(district + (tip.getAddress() == null ? "" : tip.getAddress()));
        return row;
    }
}
