/*
 * Lists super VIP benefit headings, each with a name, an introduction and an icon; it shares its
 * bean type with SuperVipDetailAdapter, which shows the longer detail text of the same benefits.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SuperVipPriceBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class SuperVipTitleAdapter extends BaseQuickAdapter<SuperVipPriceBean.TenantUgsLevelGains, BaseViewHolder> {
    public SuperVipTitleAdapter(List<SuperVipPriceBean.TenantUgsLevelGains> data) {
        super(R.layout.item_super_vip_detail_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperVipPriceBean.TenantUgsLevelGains item) {
        helper.setText(R.id.tv_item_title,item.getLevelGainTypeName());
        helper.setText(R.id.tv_item_introduction,item.getLevelGainIntroduction());
        ImageView sub_icon = helper.getView(R.id.iv_sub_icon);
        // Glide loads the icon from the bean's image value into the view and ties the request to
        // the adapter's context.
        Glide.with(getContext()).load(item.getGainTypeImg()).into(sub_icon);
    }
}
