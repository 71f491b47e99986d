/*
 * Fills station list rows and opens the screens linked from them. The price, idle-count, tag and
 * icon helpers write spans or child views into views the caller passes in. Each icon or tag helper
 * clears its container first, so rebinding a recycled row starts empty. bindAdapterListeners
 * routes taps on a StakeListAdapter row to the super VIP screen (after a login check), the
 * around-map screen, a navigation app chooser, or the station details screen. Each route reads the
 * tapped row's station from the adapter's data list.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.DiscountPriceBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.mine.activity.OpenSuperVipActivity;
import com.velvarel.jinzhuang.module.stake.activity.AroundMapActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.StakeListAdapter;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

import app.permission.ColorResolver;

import app.map.cluster.NavigationHelper;
import app.dialog.ActionSheetDialog;
import app.constant.PriceType;

import app.constant.IntentKey;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StakeUiHelper {
    public static void showPrice(TextView tvPrice, double price) {
        // SpanUtils.create() writes the built text into tvPrice, so no setText is needed; the
        // price is rounded to two decimals first.
        SpanUtils.with(tvPrice)
                .append(NumberFormatUtils.formatPrice(price) + "")
                .setForegroundColor(ColorResolver.getColor(tvPrice.getContext(), R.color.price_red))
                .setBold()
                .create();
    }

    public static void showPrices(TextView leftPrice, TextView rightPrice, double leftValue, double rightValue) {
        SpanUtils.with(leftPrice)
                .append(NumberFormatUtils.formatPrice(leftValue) + "")
                .setForegroundColor(ColorResolver.getColor(leftPrice.getContext(), R.color.price_red))
                .setBold()
                .create();
        // The right price carries a unit suffix and a strikethrough, so it reads as the
        // crossed-out price next to the left one.
        SpanUtils.with(rightPrice)
                .append(NumberFormatUtils.formatPrice(rightValue) + "元/度")
                .setStrikethrough()
                .create();
    }

    public static void showPriceSpans(TextView leftPrice, TextView rightPrice, double leftValue, double rightValue) {
        // Unlike showPrices, the suffix is on the left price, and the right price gets no styling.
        SpanUtils.with(leftPrice)
                .append(NumberFormatUtils.formatPrice(leftValue) + " 元/度")
                .setForegroundColor(ColorResolver.getColor(leftPrice.getContext(), R.color.price_orange))
                .setBold()
                .create();

        SpanUtils.with(rightPrice)
                .append(NumberFormatUtils.formatPrice(rightValue))
                .create();
    }

    public static void showIdleCount(Context context, TextView countLabel, TextView countValue, int idleCount, int total) {
        // Zero shows as "0", and 1 to 9 are padded, so idle 5 of 12 reads 闲05/12.
        String formattedCount = idleCount==0 ? idleCount + "" : NumberFormatUtils.padTwoDigits(idleCount);
        SpanUtils.with(countValue)
                .append("闲" + formattedCount)
                .setForegroundColor(ColorResolver.getColor(context, R.color.blue_applying))
                .append("/" + total)
                .setForegroundColor(ColorResolver.getColor(context, R.color.gray_total))
                .create();
        // A zero total hides the value entirely but makes the label only INVISIBLE, so the label
        // keeps its space in the layout.
        if (total == 0) {
            countValue.setVisibility(View.GONE);
            countLabel.setVisibility(View.INVISIBLE);
        } else {
            countValue.setVisibility(View.VISIBLE);
            countLabel.setVisibility(View.VISIBLE);
        }
    }

    public static void showIdleCountLight(Context context, TextView countLabel, TextView countValue, int idleCount, int total) {
        // Same as showIdleCount apart from the color of the idle part and the zero-total case
        // below.
        String formattedCount = idleCount==0 ? idleCount + "" : NumberFormatUtils.padTwoDigits(idleCount);
        SpanUtils.with(countValue)
                .append("闲" + formattedCount)
                .setForegroundColor(ColorResolver.getColor(context, R.color.green_pass))
                .append("/" + total)
                .setForegroundColor(ColorResolver.getColor(context, R.color.gray_total))
                .create();
        // Here the label is GONE too, so a zero total frees the space of both views.
        if (total == 0) {
            countValue.setVisibility(View.GONE);
            countLabel.setVisibility(View.GONE);
        } else {
            countValue.setVisibility(View.VISIBLE);
            countLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示标签
     *
     * @param highlightFirst 高亮第一个
     */
    public static void showTags(Context context, LinearLayout categoryContainer, List<String> categoryList,
                                boolean highlightFirst) {
        // Clearing comes before the null check, so a null list leaves the container empty instead
        // of keeping old tags.
        categoryContainer.removeAllViews(); // 动态生成标签
        if (categoryList == null) {
            return;
        }
        for (int i = 0; i < categoryList.size(); i++) {
            // Only index 0 can be highlighted, and only when the flag is set.
            if (i == 0 && highlightFirst) {
                addTagView(context, categoryContainer, categoryList.get(i), true);
            } else {
                addTagView(context, categoryContainer, categoryList.get(i), false);
            }
        }
    }

    private static void addTagView(Context context, LinearLayout categoryContainer, String tag, boolean isActive) {
        TextView tagView = new TextView(context);
        tagView.setText(tag);

        if (isActive) {
            tagView.setBackgroundResource(R.drawable.shape_tag_selected);
            tagView.setTextColor(ColorResolver.getColor(context, R.color.blue_active));
        } else {
            tagView.setBackgroundResource(R.drawable.shape_tag_normal);
            tagView.setTextColor(ColorResolver.getColor(context, R.color.gray_hint));
        }

        // Padding and text size go through AutoSize's mm2px, so they scale with the screen like
        // the rest of the layout.
        int paddingVertical = AutoSizeUtils.mm2px(context, 2);
        int paddingHorizontal = AutoSizeUtils.mm2px(context, 10);

        tagView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 22));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The right margin equals the horizontal padding, spacing tags apart with no trailing
        // margin on the left.
        params.setMargins(0, 0, paddingHorizontal, 0);
        categoryContainer.addView(tagView, params);
    }

    public static void showActivityIcons(Context context, MyTextView mTvName, LinearLayout container, StakeListBean.DataBean.ElecStationFindVosBean elecStationFindVosBean) {
        container.removeAllViews();
        // The name is set before the early return, so a station with no offers still shows its
        // name.
        mTvName.setText(elecStationFindVosBean.getStationName());
        List<DiscountPriceBean> activityList = new ArrayList<>();
        int imageSize = AutoSizeUtils.mm2px(context, 28);
        AutoSizeUtils.mm2px(context, 20);

        if (elecStationFindVosBean.getStationDiscount() != null) {
            // Each offer bean is marked with its PriceType here, which changes the bean in the
            // caller's data; the type later picks its icon.
            elecStationFindVosBean.getStationDiscount().setActivityType(PriceType.DISCOUNT.getType());
            activityList.add(elecStationFindVosBean.getStationDiscount());
        }
        if (elecStationFindVosBean.getMemberSuperLevel() != null) {
            elecStationFindVosBean.getMemberSuperLevel().setActivityType(PriceType.SUPER_VIP.getType());
            activityList.add(elecStationFindVosBean.getMemberSuperLevel());
        }
        if (elecStationFindVosBean.getEnterpriseDiscount() != null) {
            elecStationFindVosBean.getEnterpriseDiscount().setActivityType(PriceType.COMPANY.getType());
            activityList.add(elecStationFindVosBean.getEnterpriseDiscount());
        }

        if (elecStationFindVosBean.getMemberLevelRecord() != null) {
            elecStationFindVosBean.getMemberLevelRecord().setActivityType(PriceType.VIP.getType());
            activityList.add(elecStationFindVosBean.getMemberLevelRecord());
        }

        // With no offers the container stays empty, since it was cleared above.
        if (activityList.size() == 0) {
            return;
        }

        // Bubble sort by ascending discount; the strict comparison keeps equal discounts in
        // insertion order. Example: 0.9, 0.8, 0.95 becomes 0.8, 0.9, 0.95.
        for (int i = 0; i < activityList.size(); i++) {
            for (int j = 1; j < activityList.size() - i; j++) {
                if (activityList.get(j - 1).getDiscount() > activityList.get(j).getDiscount()) {
                    DiscountPriceBean temp = activityList.get(j - 1);
                    activityList.set(j - 1, activityList.get(j));
                    activityList.set(j, temp);
                }
            }
        }

        for (int i = 0; i < activityList.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
            layoutParams.leftMargin = AutoSizeUtils.mm2px(context, 10);
            imageView.setLayoutParams(layoutParams);
            // The default covers DISCOUNT and any type not listed in the switch.
            int drawableId = R.mipmap.price_discount;
            switch (PriceType.getByType(activityList.get(i).getActivityType())) {
                case SUPER_VIP:
                    drawableId = R.mipmap.price_super_vip;
                    break;
                case COMPANY:
                    drawableId = R.mipmap.price_company;
                    break;
                case VIP:
                    drawableId = R.mipmap.price_vip;
                    break;
                default:
                    break;
            }
            imageView.setImageResource(drawableId);
            container.addView(imageView);
        }
    }

    private static void onItemChildClick(Context context, StakeListAdapter stakeListAdapter, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tag_super_vip:
                // The super VIP screen opens only when a token exists; otherwise
                // checkLoginOrRedirect has already opened the login screen.
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    context.startActivity(new Intent(context, OpenSuperVipActivity.class));
                }
                break;
            case R.id.more_info:
                // The row data is cast to ElecStationFindVosBean, so the adapter's list must hold
                // that type at every position.
                openAroundMap(context, ((StakeListBean.DataBean.ElecStationFindVosBean)stakeListAdapter.getData().get(position)).getLatitude(), ((StakeListBean.DataBean.ElecStationFindVosBean)stakeListAdapter.getData().get(position)).getLongitude());
                break;
            case R.id.distance:
                openNavigationChooser(context, ((StakeListBean.DataBean.ElecStationFindVosBean)stakeListAdapter.getData().get(position)).getLatitude(), ((StakeListBean.DataBean.ElecStationFindVosBean)stakeListAdapter.getData().get(position)).getLongitude());
                break;
        }
    }

    /**
     * 打开环绕地图
     */
    public static void openAroundMap(Context context, double lat, double lon) {
        // The coordinates are narrowed to float, so the receiver must read float extras. At
        // longitudes near 116, float steps are a few millionths of a degree.
        context.startActivity(new Intent(context, AroundMapActivity.class)
                .putExtra(IntentKey.LAT.name(), (float) lat)
                .putExtra(IntentKey.LON.name(), (float) lon));
    }

    private static void onItemClick(Context context, StakeListAdapter stakeListAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Only the station id is passed under the DATA key; the details screen gets nothing else
        // from the row.
        context.startActivity(new Intent(context, StakeDetailsActivity.class)
                .putExtra(IntentKey.DATA.name(), ((StakeListBean.DataBean.ElecStationFindVosBean)stakeListAdapter.getData().get(position)).getElecStationId()));
    }

    // 绑定列表点击事件
    public static void bindAdapterListeners(final Context context, final StakeListAdapter adapter) {
        // Both lambdas capture the caller's context and adapter, so positions are resolved against
        // that adapter's data.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(context, adapter, adapter1, view, position));
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(context, adapter, adapter1, view, position));
    }

    /**
     * 打开导航选择器
     */
    public static void openNavigationChooser(Context context, double lat, double lon) {
        // The two installed-package checks decide which entries the action sheet offers.
        NavigationHelper helper = new NavigationHelper();
        boolean amapInstalled = helper.isPackageInstalled(context, "com.autonavi.minimap");
        boolean baiduInstalled = helper.isPackageInstalled(context, "com.baidu.BaiduMap");

        String[] navigationType = null;
        View.OnClickListener[] listeners = null;
        View.OnClickListener amapNavListener = view -> openAmap(helper, context, lat, lon, view);
        View.OnClickListener baiduNavListener = view -> openBaiduMap(helper, context, lat, lon, view);
        // The four branches cannot overlap, and the non-short-circuit & gives the same result as
        // && for plain booleans. When both apps are installed, openBaiduMap's entry comes first.
        if (!baiduInstalled & amapInstalled) {
            navigationType = new String[]{"高德地图"};
            listeners = new View.OnClickListener[]{amapNavListener};
        }
        if (!amapInstalled & baiduInstalled) {
            navigationType = new String[]{"百度地图"};
            listeners = new View.OnClickListener[]{baiduNavListener};
        }
        if (baiduInstalled & amapInstalled) {
            // Each item text must sit at the same index as its listener, since the dialog pairs
            // the two arrays by position.
            navigationType = new String[]{"百度地图", "高德地图"};
            listeners = new View.OnClickListener[]{baiduNavListener, amapNavListener};
        }
        // Neither app installed: a centered toast shows instead and the dialog is never built, so
        // the null arrays are not used.
        if (!baiduInstalled & !amapInstalled) {
            ToastUtils.showCenteredToastResId(R.string.not_nav_app);
            return;
        }
        new ActionSheetDialog(context).setItemTexts(navigationType).setItemListeners(listeners).show();
    }

    /**
     * The view parameter only lets this fit View.OnClickListener through the lambda; the
     * coordinates are captured from openNavigationChooser.
     */
    private static void openAmap(NavigationHelper helper, Context context, double lat, double lon, View view) {
        helper.openAmapNavigation(context, lat, lon);
    }

    private static void openBaiduMap(NavigationHelper helper, Context context, double lat, double lon, View view) {
        helper.openBaiduNavigation(context, lat, lon);
    }
}
