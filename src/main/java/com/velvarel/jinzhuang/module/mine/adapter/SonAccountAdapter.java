/*
 * Lists sub-accounts with a remark, nickname and mobile number, using a layout resource chosen by
 * the caller. The remark view is registered for child clicks, so the host handles taps on it
 * through its item-child-click listener with the row position.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SonAccountInfoBean;

import java.util.List;

public class SonAccountAdapter extends BaseQuickAdapter<SonAccountInfoBean.Data, BaseViewHolder> {
    public SonAccountAdapter(int layoutResId, List<SonAccountInfoBean.Data> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_bmfChild);
    }

    @Override
    protected void convert(BaseViewHolder helper, SonAccountInfoBean.Data item) {
        helper.setText(R.id.tv_bmfChild, item.getMemberRemark())
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_mobile, item.getMobile());
    }
}
