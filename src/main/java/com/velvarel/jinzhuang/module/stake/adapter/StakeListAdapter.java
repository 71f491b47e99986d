/*
 * Binds charging-station list rows: distance, address, discount tag, price, super-VIP tag and
 * price, fast and slow idle counts, photo, activity icons and trait tags. The price is decided in
 * layers. The best discount first chooses between the plain pv price and a discounted price with
 * an origin price. A super display discount, when present, then hides the origin and shows a VIP
 * price line whose pair depends on the user's super-VIP state. Binding also changes the row bean:
 * the place tag is put at the front of its traits once, guarded by the add flag.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import app.map.cluster.MapHelper;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.constant.PriceType;

import app.common.util.ImageLoader;
import app.common.util.NumberFormatUtils;
import app.common.util.StakeUiHelper;
import app.common.util.LoginStateUtils;

/**
 * 充电站列表适配器
 *
 */
public class StakeListAdapter extends BaseQuickAdapter<StakeListBean.DataBean.ElecStationFindVosBean, BaseViewHolder> {
    public StakeListAdapter(List<StakeListBean.DataBean.ElecStationFindVosBean> data) {
        super(R.layout.item_stake, data);
        addChildClickViewIds(R.id.more_info, R.id.distance, R.id.more_info, R.id.tag_super_vip);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(BaseViewHolder helper, StakeListBean.DataBean.ElecStationFindVosBean item) {
        LinearLayout tagsLayout = helper.getView(R.id.tags);
        //设置文字
        helper.setText(R.id.distance, MapHelper.getDistanceFromSaved(item.getLatitude(), item.getLongitude()))
                .setText(R.id.address, item.getAddress());
        // Taps on these children reach the adapter's child-click listener.
        //设置折扣标签
        if (item.getStationDiscount() != null) {
            // The empty-string prefix makes a null policy name show as the text null rather than
            // throw.
            helper.setText(R.id.discount, "" + item.getStationDiscount().getPolicyName());
            helper.setVisible(R.id.discount, true);
        } else {
            helper.setVisible(R.id.discount, false);
        }
        //最优优惠
        if (item.getBestDiscount() != null) {
            // A SUPER_VIP activity type matches no case here, so neither price view is written in
            // this step for it.
            switch (PriceType.getByType(item.getBestDiscount().getActivityType())) {
                case NORMAL://正常
                    StakeUiHelper.showPrice(helper.getView(R.id.price), item.getPvPrice());
                    helper.setGone(R.id.origin_price, true);
                    break;
                case VIP:
                case COMPANY:
                case ACTIVITY_PRICE://活动价
                case DISCOUNT://折扣
                    StakeUiHelper.showPrices(helper.getView(R.id.price),
                            helper.getView(R.id.origin_price),
                            item.getBestDiscount().getTotalDiscountPrice(),
                            item.getPvPrice());
                    helper.setGone(R.id.origin_price, false);
                    break;
            }
        } else {
            StakeUiHelper.showPrice(helper.getView(R.id.price), item.getPvPrice());
            helper.setGone(R.id.origin_price, true);
        }

        //超级vip
        helper.setGone(R.id.tag_super_vip, !item.isShowVip());
        //超级vip优惠价
        if (item.getSuperDisplayDiscount() != null) {
            // The super display price fills the tag through the value_tag format and also feeds
            // the VIP price line below.
            double discountPrice = item.getSuperDisplayDiscount().getTotalDiscountPrice();
            helper.setText(R.id.tag_super_vip, String.format(getContext().getString(R.string.value_tag), NumberFormatUtils.formatPrice(discountPrice)));
            // A super VIP sees the discount price on both views, while others see it paired with
            // the pv price.
            if (LoginStateUtils.isSuperVip()) {
                //超级VIP
                StakeUiHelper.showPriceSpans(helper.getView(R.id.vip_price),
                        helper.getView(R.id.price),
                        discountPrice,
                        discountPrice);
            } else {
                //不是超级VIP
                StakeUiHelper.showPriceSpans(helper.getView(R.id.vip_price),
                        helper.getView(R.id.price),
                        discountPrice,
                        item.getPvPrice());
            }
            // The origin price is hidden again because the best-discount step may have shown it.
            helper.setGone(R.id.origin_price, true);
            helper.setGone(R.id.vip_price, false);
        } else {
            helper.setGone(R.id.vip_price, true);
        }
        //空闲数量
        //快充
        StakeUiHelper.showIdleCount(getContext(),
                helper.getView(R.id.fast_idle),
                helper.getView(R.id.fast_total),
                item.getUsableQuickNum(),
                item.getQuickPileNum());
        //慢充
        StakeUiHelper.showIdleCountLight(getContext(),
                helper.getView(R.id.slow_idle),
                helper.getView(R.id.slow_total),
                item.getUsableSlowNum(),
                item.getSlowPileNum());
        //设置图标
        if (item.getPhotos().size() > 0) {
            // Only the first photo is loaded, with corners rounded by 10 mm in pixels. An empty
            // list falls back to the default picture, and getPhotos must not be null.
            ImageLoader.loadRounded(getContext(),
                    item.getPhotos().get(0),
                    (ImageView) helper.getView(R.id.ico),
                    AutoSizeUtils.mm2px(getContext(), 10));
        } else {
            //电站没有图片时使用默认图
            ((ImageView) helper.getView(R.id.ico)).setImageResource(R.mipmap.entry_img_2_1);
        }

        MyTextView activitySize = helper.getView(R.id.station_name);
        LinearLayout layoutSize = helper.getView(R.id.icon_layout);
        StakeUiHelper.showActivityIcons(getContext(), activitySize, layoutSize, item);
        // With showPlaceType "1" and a tag, the tag is prepended to the bean's own traits list,
        // and the add flag stops later rebinds of the same bean from prepending it again, so
        // traits [A,B] with tag T become [T,A,B] only once. The boolean passed to showTags is true
        // only on this path.
        if ("1".equals(item.getShowPlaceType()) && item.getShowPlaceTag() != null) {
            if (!item.isAdd()) {
                item.getTraits().add(0, item.getShowPlaceTag());
                item.setAdd(true);
            }
            //绘制标签
            StakeUiHelper.showTags(getContext(), tagsLayout, item.getTraits(), true);
        } else {
            //绘制标签
            StakeUiHelper.showTags(getContext(), tagsLayout, item.getTraits(), false);
        }
    }
}
