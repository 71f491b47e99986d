/*
 * Binds charging-station search results: name, address, distance from the saved location, and a
 * price. When there is a best discount, NORMAL shows the plain pv price, and the five discount
 * kinds show the discounted total beside the pv price in the origin view. For a super VIP user, a
 * super display discount is written to the price view last, so it replaces whatever the switch
 * drew.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import app.map.cluster.MapHelper;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StakeListBean;

import java.util.List;

import app.constant.PriceType;

import app.common.util.StakeUiHelper;
import app.common.util.LoginStateUtils;

/**
 * 搜索充电站适配器
 *
 */
public class SearchStakeAdapter extends BaseQuickAdapter<StakeListBean.DataBean.ElecStationFindVosBean, BaseViewHolder> {
    public SearchStakeAdapter(List<StakeListBean.DataBean.ElecStationFindVosBean> data) {
        super(R.layout.item_search_stake, data);
        addChildClickViewIds(R.id.distance);
    }

    @Override
    protected void convert(BaseViewHolder helper, StakeListBean.DataBean.ElecStationFindVosBean item) {
        helper.setText(R.id.station_name, item.getStationName())
                .setText(R.id.address, item.getAddress())
                .setText(R.id.distance, MapHelper.getDistanceFromSaved(item.getLatitude(), item.getLongitude()));
        // Taps on the distance reach the adapter's child-click listener.
        //最优优惠
        if (item.getBestDiscount() != null) {
            // PriceType.getByType maps the discount's activity type onto the cases below, and
            // SUPER_VIP is grouped with the other discounted kinds.
            switch (PriceType.getByType(item.getBestDiscount().getActivityType())) {
                case NORMAL://正常
                    StakeUiHelper.showPrice(helper.getView(R.id.price), item.getPvPrice());
                    break;
                case SUPER_VIP:
                case COMPANY:
                case VIP:
                case ACTIVITY_PRICE://活动价
                case DISCOUNT://折扣
                    StakeUiHelper.showPrices(helper.getView(R.id.price),
                            helper.getView(R.id.origin_price),
                            item.getBestDiscount().getTotalDiscountPrice(),
                            item.getPvPrice());
                    break;
            }
        } else {
            StakeUiHelper.showPrice(helper.getView(R.id.price), item.getPvPrice());
            // Without a discount the origin price text is cleared, so a recycled row doesn't keep
            // an earlier original price.
            helper.setText(R.id.origin_price, "");
        }
        // This runs after the discount step, so its price overrides it, while origin_price keeps
        // whatever that step set.
        if (LoginStateUtils.isSuperVip()){
            if (item.getSuperDisplayDiscount()!=null) {
                StakeUiHelper.showPrice(helper.getView(R.id.price),item.getSuperDisplayDiscount().getTotalDiscountPrice());
            }
        }
    }
}
