/*
 * Fills the views of one charging-station list row and wires that row's clicks. It adds service
 * tag chips, regular and promotional prices, free/total counts for fast and slow guns, and
 * discount icons sorted by discount value. On a StakeListAdapter it registers handlers that open
 * the station details, the around-map screen or a navigation-app chooser. Every method is static
 * and keeps no state, working only on the views and values passed in. The methods that build child
 * views clear the container first, so calling them again on a recycled row replaces the old
 * content.
 */
package com.velvarel.jinzhuang.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.DiscountPriceBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.stake.activity.AroundMapActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.type.StakeActivityType;
import com.velvarel.jinzhuang.utils.map.NavigationUtil;
import com.velvarel.jinzhuang.widget.dialog.ChooseBottomDialog;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StakeListUtils {

    /**
     * Builds one chip and appends it at the end of l. When mTop is true it uses the highlighted
     * background and amber text, otherwise the plain grey style. The right margin of 10 units
     * spaces chips that sit next to each other.
     */
    private static void addView(Context context, LinearLayout l, String name, boolean mTop) {
        TextView mTextView = new TextView(context);
        mTextView.setText(name);
        if (mTop) {
            mTextView.setBackgroundResource(R.drawable.shape_stake_list_top_style);
            mTextView.setTextColor(ContextCompat.getColor(context, R.color.color_ffb300));
        } else {
            mTextView.setBackgroundResource(R.drawable.shape_stake_list_style);
            mTextView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
        // AutoSizeUtils.mm2px turns the design units into pixels for this screen, so padding,
        // margin and text size all scale together.
        int px2 = AutoSizeUtils.mm2px(context, 2);
        int px10 = AutoSizeUtils.mm2px(context, 10);
        mTextView.setPadding(px10, px2, px10, px2);
        // The size is passed as COMPLEX_UNIT_PX because the value is already in pixels; using sp
        // here would scale it a second time.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 22));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, px10, 0);
        l.addView(mTextView, lp);
    }

    /**
     * 展示服务小图标
     *
     * @param context
     * @param fl
     */
    public static void addStyleTab(Context context, LinearLayout fl, @Nullable List<String> list, boolean hotStation) {
        // Clearing comes before the null check, so a null list still removes chips left from a
        // previously bound item.
        fl.removeAllViews();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            // Only index 0 can be highlighted, and only for a hot station. For example ["A","B"]
            // with hotStation true gives A highlighted and B plain; with false both are plain.
            if (i == 0 && hotStation)
                addView(context, fl, list.get(i), true);
            else addView(context, fl, list.get(i), false);
        }
    }

    /**
     * 普通价格设置
     *
     * @param mTv
     */
    public static void setNormalPrice(TextView mTv, double price) {
        // SpanUtils.create() writes the bold, coloured two-decimal text into mTv, replacing
        // whatever it showed before.
        SpanUtils.with(mTv)
                .append("" + MyStringUtils.getTwoDouble(price))
                .setForegroundColor(ContextCompat.getColor(mTv.getContext(), R.color.color_337f1e))
                .setBold()
                .create();
    }

    /**
     * 活动价格设置
     *
     * @param price1
     * @param oldPrice
     */
    public static void setActivityPrice(TextView price1, TextView oldPrice, double mPrice, double mOld) {
        // The current price is bold red, while the old price gets a per-unit suffix and a
        // strikethrough so it reads as the replaced price.
        SpanUtils.with(price1)
                .append("" + MyStringUtils.getTwoDouble(mPrice))
                .setForegroundColor(ContextCompat.getColor(price1.getContext(), R.color.color_DF0F13))
                .setBold()
                .create();
        SpanUtils.with(oldPrice)
                .append(MyStringUtils.getTwoDouble(mOld) + "元/度")
                .setStrikethrough()
                .create();
    }

    /**
     * 设置快枪数量
     *
     * @param context
     * @param title
     * @param tv
     * @param free
     * @param total
     */
    public static void setFastGunNum(Context context, TextView title, TextView tv, int free, int total) {
        // A free count of 0 is shown as "0"; any other value goes through twoNumAndZero. For free
        // 0 and total 4 the text is "闲0/4", with the free part coloured and "/4" in grey.
        String freeStr = "";
        if (free == 0) freeStr += free;
        else freeStr = MyStringUtils.twoNumAndZero(free);
        SpanUtils.with(tv)
                .append("闲" + freeStr)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_e44f52))
                .append("/" + total)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
                .create();
        // When total is 0 the count is removed from layout, but the title stays INVISIBLE and
        // keeps its space.
        if (total == 0) {
            tv.setVisibility(View.GONE);
            title.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置慢枪枪数量
     *
     * @param context
     * @param title
     * @param tv
     * @param free
     * @param total
     */
    public static void setSlowGunNum(Context context, TextView title, TextView tv, int free, int total) {
        String freeStr = "";
        if (free == 0) freeStr += free;
        else freeStr = MyStringUtils.twoNumAndZero(free);
        SpanUtils.with(tv)
                .append("闲" + freeStr)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_18bf97))
                .append("/" + total)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_cccccc))
                .create();
        // Unlike the fast-gun case, the title here is GONE as well, so the whole slow-gun entry
        // collapses when total is 0.
        if (total == 0) {
            tv.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
        }
    }

    public static void setOnClick(Context context, StakeListAdapter sAdapter) {
        // Child clicks are routed by view id, and ids other than the two handled here are ignored.
        // The row is read from getData() at click time, so it always matches the adapter's current
        // list.
        sAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_around:
                    startAroundService(context, sAdapter.getData().get(position).getLatitude(), sAdapter.getData().get(position).getLongitude());
                    break;
                case R.id.tv_distance:
                    showNavDialog(context, sAdapter.getData().get(position).getLatitude(), sAdapter.getData().get(position).getLongitude());
                    break;
            }
        });
        // A click on the row itself opens the details screen, passing the station id under
        // IntentKey.DATA.
        sAdapter.setOnItemClickListener((adapter, view, position) -> context.startActivity(new Intent(context, StakeDetailsActivity.class)
                .putExtra(IntentKey.DATA.name(), sAdapter.getData().get(position).getElecStationId())));
    }

    /**
     * 周边
     *
     * @param context
     * @param latLng
     * @param latLng1
     */
    public static void startAroundService(Context context, double latLng, double latLng1) {
        // The coordinates are narrowed to float before being put in the Intent, so the receiver
        // must read them as floats and gets reduced precision.
        context.startActivity(new Intent(context, AroundMapActivity.class)
                .putExtra(IntentKey.LAT.name(), (float) latLng)
                .putExtra(IntentKey.LON.name(), (float) latLng1));
    }

    /**
     * 导航
     *
     * @param context
     * @param la
     * @param lo
     */
    public static void showNavDialog(Context context, double la, double lo) {
        // Checks whether either of the two map apps' packages is installed, then builds a matching
        // set of labels and click handlers.
        NavigationUtil navigationUtil = new NavigationUtil();
        boolean gaodeInstall = navigationUtil.isAvilible(context, "com.autonavi.minimap");
        boolean baiduInstall = navigationUtil.isAvilible(context, "com.baidu.BaiduMap");
        View.OnClickListener navigationGaodeListener = v -> navigationUtil.skipToGaodeNavi(context, la, lo);
        View.OnClickListener navigationBaiduListener = v -> navigationUtil.skipToBaiduNavi(context, la, lo);
        String[] setStrings = null;
        View.OnClickListener[] mOnClickListener = null;

        //安装了高德地图，没有安装百度
        if (!baiduInstall & gaodeInstall) {
            setStrings = new String[]{"高德地图"};
            mOnClickListener = new View.OnClickListener[]{navigationGaodeListener};
        }
        //安装了百度，没有安装高德地图
        if (!gaodeInstall & baiduInstall) {
            setStrings = new String[]{"百度地图"};
            mOnClickListener = new View.OnClickListener[]{navigationBaiduListener};
        }
        //安装了高德地图和百度地图
        if (baiduInstall & gaodeInstall) {
            // When both apps are present, Baidu is listed first, and its listener is placed first
            // to match.
            setStrings = new String[]{"百度地图", "高德地图"};
            mOnClickListener = new View.OnClickListener[]{navigationBaiduListener, navigationGaodeListener};
        }
        //未安装高德地图和百度地图
        if (!baiduInstall & !gaodeInstall) {
            // With neither app installed, only a toast is shown and no dialog opens, so the arrays
            // are never used while null.
            ToastUtil.initToastCenter(R.string.not_nav_app);
            return;
        }
        // The dialog pairs setStrings[i] with mOnClickListener[i].
        new ChooseBottomDialog(context)
                .setStrings(setStrings)
                .setListeners(mOnClickListener)
                .show();
    }

    /**
     * 根据类型展示不同的小图标标签
     *
     * @param context
     * @param mText
     * @param mIcons
     * @param item
     */
    public static void setDiscountIcon(Context context, MyTextView mText, LinearLayout mIcons, StakeListBean.DataBean.ElecStationFindVosBean item) {
        // The old icons are cleared first. A name longer than 12 characters gets a fixed width of
        // 436 units; a shorter name wraps its content.
        mIcons.removeAllViews();
        if (item.getStationName().length() > 12)
            mText.setLayoutParams(new ConstraintLayout.LayoutParams(AutoSizeUtils.mm2px(context, 436), ViewGroup.LayoutParams.WRAP_CONTENT));
        else mText.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mText.setText(item.getStationName());
        //需要显示的列表
        List<DiscountPriceBean> needShow = new ArrayList<>();
        //图标长宽
        int discountSize = AutoSizeUtils.mm2px(context, 28);
        //往往每个都可为空，需要判断是否为空以 addList
        if (item.getStationDiscount() != null) {//普通
            // Each non-null discount bean is tagged with its type before it is added. This tag
            // changes the bean held by item itself, and the icon switch below reads it back.
            item.getStationDiscount().setActivityType(StakeActivityType.DISCOUNT.getType());
            needShow.add(item.getStationDiscount());
        }
        if (item.getMemberSuperLevel() != null) {//超级会员
            item.getMemberSuperLevel().setActivityType(StakeActivityType.SUPER_VIP.getType());
            needShow.add(item.getMemberSuperLevel());
        }
        if (item.getEnterpriseDiscount() != null) {//企业
            item.getEnterpriseDiscount().setActivityType(StakeActivityType.COMPANY.getType());
            needShow.add(item.getEnterpriseDiscount());
        }
        if (item.getMemberLevelRecord() != null) {//会员
            item.getMemberLevelRecord().setActivityType(StakeActivityType.VIP.getType());
            needShow.add(item.getMemberLevelRecord());
        }
        // If there are no discounts, the method returns here and the icon row stays empty.
        if (needShow.size() == 0) return;
        //折扣从小到大排序
        for (int i = 0; i < needShow.size(); i++) {
            for (int j = 1; j < needShow.size() - i; j++) {
                if (needShow.get(j - 1).getDiscount() > needShow.get(j).getDiscount()) {
                    DiscountPriceBean discountPriceBean = needShow.get(j - 1);
                    needShow.set(j - 1, needShow.get(j));
                    needShow.set(j, discountPriceBean);
                }
            }
        }
        // One 28×28 icon is added per entry in sorted order, each with a left margin of 10 units.
        for (int i = 0; i < needShow.size(); i++) {
            ImageView discount = new ImageView(context);
            LinearLayout.LayoutParams discountLp = new LinearLayout.LayoutParams(discountSize, discountSize);
            discountLp.leftMargin = AutoSizeUtils.mm2px(context, 10);
            discount.setLayoutParams(discountLp);
            //普通
            int iconId = R.mipmap.price_discount;
            switch (StakeActivityType.getByType(needShow.get(i).getActivityType())) {
                case DISCOUNT:
                    break;
                case VIP:
                    iconId = R.mipmap.price_vip;
                    break;
                case SUPER_VIP:
                    iconId = R.mipmap.price_super_vip;
                    break;
                case COMPANY:
                    iconId = R.mipmap.price_company;
                    break;
            }
            discount.setImageResource(iconId);
            mIcons.addView(discount);
        }
    }

}
