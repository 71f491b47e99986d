/*
 * Binds activity-center notice items into item_activity_center rows whose visible content is a
 * single rounded image; the BaseQuickAdapter base class holds the list and calls convert for each
 * row it binds.
 */
package com.velvarel.jinzhuang.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ActivityCenterBean;

import java.util.List;

import app.common.util.ImageLoader;

public class ActivityCenterAdapter extends BaseQuickAdapter<ActivityCenterBean.DataBean.TenantNoticeListBean, BaseViewHolder> {

    public ActivityCenterAdapter(List<ActivityCenterBean.DataBean.TenantNoticeListBean> list) {
        super(R.layout.item_activity_center,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityCenterBean.DataBean.TenantNoticeListBean item) {

        // Only items with a non-null image URL load the picture and make iv_vip visible; a null
        // URL clears and hides the view.
        if(item.getImgUrl()!=null){
            // The image is loaded into iv_vip with a corner radius of 10.
            ImageLoader.loadRounded(getContext(),item.getImgUrl(),(ImageView)helper.getView(R.id.iv_vip),10);
            helper.setVisible(R.id.iv_vip,true);
        }else{
            // Rows are recycled, so clearing the drawable keeps a reused row from showing an
            // earlier item's picture.
            helper.setImageDrawable(R.id.iv_vip,null);
            helper.setVisible(R.id.iv_vip,false);
        }

    }
}
