/*
 * Turns a list of city sections into list rows. getCount, getItem and getItemId follow the list's
 * order and use the position as the id. getView builds one vertical run of text per section, with
 * the section's title first and then one TextView per city.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvarel.jinzhuang.model.CityMoudle;

import java.util.List;

/**
 * The city list's sections: each row shows its title and then its cities, one per line.
 */
public class CityAdapter extends BaseAdapter {
    private final Context context;
    private final List<CityMoudle> sections;
    private final int layoutId;

    public CityAdapter(Context context, List<CityMoudle> sections, int layoutId) {
        this.context = context;
        this.sections = sections;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public CityMoudle getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, because the views
        // added below would otherwise pile onto a recycled row. The layout's root must be a
        // LinearLayout or the cast fails.
        LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(layoutId, parent, false);
        CityMoudle section = sections.get(position);
        TextView title = new TextView(context);
        title.setText(section.getTitle());
        row.addView(title);
        for (String city : section.getCitys()) {
            TextView name = new TextView(context);
            name.setText(city);
            row.addView(name);
        }
        return row;
    }
}
