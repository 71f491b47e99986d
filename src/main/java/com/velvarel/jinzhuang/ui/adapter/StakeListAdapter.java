/*
 * Binds charging-station rows: name, address, free and total fast and slow gun counts, a price
 * line, optional feature labels and the distance from the last saved location. bindStakeList
 * colours the current price. When an activity price exists, it is shown in red, with the normal
 * price struck through beside it. Distance and navigation need both saved coordinates. The
 * navigation dialog also needs the Activity, which only the first constructor stores.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.StakeListModel;
import com.velvarel.jinzhuang.ui.dialog.NavigationDialog;
import com.velvarel.jinzhuang.util.SpUtil;

import java.math.BigDecimal;
import java.util.List;

public class StakeListAdapter extends BaseRecyclerAdapter<StakeListModel.PileFindVos> {

    public StakeListAdapter(Activity activity, int layoutId, List<StakeListModel.PileFindVos> data) {
        super(activity, layoutId, data);
        this.activity = activity;
    }

    /**
     * This constructor leaves activity null, so navigation taps do nothing for adapters built with
     * it.
     */
    public StakeListAdapter(Context context, int layoutId, List<StakeListModel.PileFindVos> data, int loadMoreLayoutId) {
        super(context, layoutId, data, loadMoreLayoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, StakeListModel.PileFindVos item) {
        bindStakeList(holder, item);
    }

    protected void bindStakeList(BaseViewHolder holder, final StakeListModel.PileFindVos stake) {
        holder.setText(R.id.tv_name, stake.getEpgName());
        holder.setText(R.id.tv_address, stake.getAddressDetail());
        // Counts read free over total, so 3 usable of 8 shows "3/8".
        holder.setText(R.id.tv_fast, stake.getUsableQuickNum() + "/" + stake.getQuickNum());
        holder.setText(R.id.tv_slow, stake.getUsableSlowNum() + "/" + stake.getSlowNum());

        // With no activity price, only the digits of the normal price are styled yellow. For "1.2"
        // the span covers characters 0 to 3, leaving "元/度" plain.
        if (TextUtils.isEmpty(stake.getActivityPrice())) {
            SpannableString builder = new SpannableString(stake.getPvPrice() + "元/度");
            builder.setSpan(new TextAppearanceSpan(context, R.style.font_yellow), 0, stake
                    .getPvPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_price, builder);
            holder.setVisibility(R.id.tv_activity_price, View.GONE);
        } else {

            // With an activity price, that price is shown in red in tv_price. The whole normal
            // price line, unit included, is struck through in tv_activity_price.
            SpannableString builder = new SpannableString(stake
                    .getActivityPrice() + "元/度");
            builder
                    .setSpan(new TextAppearanceSpan(context, R.style.font_red), 0, stake
                            .getActivityPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_price, builder);
            SpannableString delListText = new SpannableString(stake
                    .getPvPrice() + "元/度");
            delListText.setSpan(new StrikethroughSpan(), 0, delListText.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_activity_price, delListText);
            holder.setVisibility(R.id.tv_activity_price, View.VISIBLE);
        }

        // Each optional label below is hidden when its text is null or empty, and otherwise shows
        // the server's text as is.
        if (TextUtils.isEmpty(stake.getActivityName())) {
            holder.setVisibility(R.id.tv_discount, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_discount, View.VISIBLE);
            holder.setText(R.id.tv_discount, stake.getActivityName());
        }

        if (TextUtils.isEmpty(stake.getIsFreeParking())) {
            holder.setVisibility(R.id.tv_freePark, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_freePark, View.VISIBLE);
            holder.setText(R.id.tv_freePark, stake.getIsFreeParking());
        }

        if (TextUtils.isEmpty(stake.getIsSpecialParking())) {
            holder.setVisibility(R.id.tv_person, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_person, View.VISIBLE);
            holder.setText(R.id.tv_person, stake.getIsSpecialParking());
        }

        if (TextUtils.isEmpty(stake.getElecType())) {
            holder.setVisibility(R.id.tv_common, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_common, View.VISIBLE);
            holder.setText(R.id.tv_common, stake.getElecType());
        }
        if (TextUtils.isEmpty(stake.getPrintStatus())) {
            holder.setVisibility(R.id.tv_printer, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_printer, View.VISIBLE);
            holder.setText(R.id.tv_printer, stake.getPrintStatus());
        }
        // The saved coordinates are strings, and Double.valueOf throws NumberFormatException if
        // either is not a number.
        String lat = SpUtil.getString(context, "lat");
        String lon = SpUtil.getString(context, "lon");

        if (lat != null && lon != null) {

            // The straight-line distance comes back in metres and is shown in kilometres, rounded
            // half up to two places: 1234.5 becomes 1.2345, shown as "1.23km". Dividing by 1000
            // always terminates, so divide without a scale does not throw.
            float result = CoordinateConverter.calculateLineDistance(new DPoint(Double.valueOf
                    (lat), Double.valueOf(lon)), new
                    DPoint(stake.getLatitude(), stake.getLongitude()));
            holder.setText(R.id.tv_distance, new BigDecimal(result).divide(new BigDecimal(1000))
                    .setScale(2, BigDecimal.ROUND_HALF_UP) + "km");
            // When either coordinate is missing, neither the distance text nor this listener is
            // set during this bind.
            holder.setOnClickListener(R.id.ibtn_navigation, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        NavigationDialog dialog = new NavigationDialog();
                        dialog.setDestination(stake.getLatitude(), stake.getLongitude(), stake.getAddressDetail());
                        dialog.show(activity.getFragmentManager(), null);
                    }
                }
            });
        }
    }

    private Activity activity;
}
