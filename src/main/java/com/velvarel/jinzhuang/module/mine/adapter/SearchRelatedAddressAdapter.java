/*
 * Lists address search results with a title, snippet and distance per row. The whole sub_layout is
 * registered as a child-click view, so taps reach the host through its item-child-click listener
 * with the row position rather than through a row click.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.RelatedAddressBean;

import java.util.List;

public class SearchRelatedAddressAdapter extends BaseQuickAdapter<RelatedAddressBean.DataBean, BaseViewHolder> {
    public SearchRelatedAddressAdapter(List<RelatedAddressBean.DataBean> data) {
        super(R.layout.item_search_related_address, data);
        addChildClickViewIds(R.id.sub_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedAddressBean.DataBean item) {
        helper.setText(R.id.tv_station_name, item.getTitle())
                .setText(R.id.tv_station_address, item.getSnippet())
                .setText(R.id.tv_distance, item.getDistance());
    }
}
