/*
 * Feeds a list of module beans to an AdapterView and builds each cell in code as a vertical
 * LinearLayout with an icon above a name. A null list reports zero items. A recycled view is
 * reused only when it is a LinearLayout; otherwise a new cell is built.
 */
package app.home.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.HomeModuleBean;

import java.util.List;

import app.permission.ColorResolver;

/**
 * Home tab module grid: each cell shows the module icon above its name.
 */
public class HomeModuleAdapter extends BaseAdapter {

    private final Context context;

    private final List<HomeModuleBean> modules;

    public HomeModuleAdapter(Context context, List<HomeModuleBean> modules) {
        this.context = context;
        this.modules = modules;
    }

    @Override
    public int getCount() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public HomeModuleBean getItem(int position) {
        return modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
        } else {
            // Sizes are given in dp and converted to pixels with the screen density. For example,
            // at density 2.0 the padding is 16 px and the icon is 64 px square.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (8 * density);
            int iconSize = (int) (32 * density);
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            // The icon must be child 0 and the name child 1, because the binding step below finds
            // them by index.
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setPadding(0, padding / 2, 0, 0);
            name.setTextColor(ColorResolver.getColor(context, R.color.text6));
            cell.addView(name);
        }
        // Binding runs for both new and reused cells, so a recycled cell always shows the current
        // item's icon and name rather than an earlier one's.
        HomeModuleBean item = modules.get(position);
        ((ImageView) cell.getChildAt(0)).setImageResource(item.getIdRes());
        ((TextView) cell.getChildAt(1)).setText(item.getName());
        return cell;
    }
}
