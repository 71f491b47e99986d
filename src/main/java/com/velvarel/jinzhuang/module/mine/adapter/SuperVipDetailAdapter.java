/*
 * Lists super VIP benefit details, one text row per benefit, with every newline removed from the
 * detail text so that it renders as one continuous paragraph.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SuperVipPriceBean;

import java.util.List;

public class SuperVipDetailAdapter extends BaseQuickAdapter<SuperVipPriceBean.TenantUgsLevelGains, BaseViewHolder> {
    public SuperVipDetailAdapter(List<SuperVipPriceBean.TenantUgsLevelGains> data) {
        super(R.layout.item_super_vip_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperVipPriceBean.TenantUgsLevelGains item) {
        // Calls replaceAll on the value directly, so each benefit must carry non-null detail text.
        helper.setText(R.id.tv_item_introduction, item.getLevelGainDetails().replaceAll("\n",""));
    }
}
