/*
 * Binds car brand rows with an optional letter header, a brand name and a logo loaded from the
 * brand image, and keeps a single highlighted brand.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarModelBean;

import java.util.List;

import app.common.util.ImageLoader;

public class CarModelParentAdapter extends BaseQuickAdapter<CarModelBean, BaseViewHolder> {

    public CarModelParentAdapter(List<CarModelBean> data) {
        super(R.layout.car_model_item_parent, data);
    }

    /**
     * 设置选中
     */
    public void selectItem(int pos) {
        // Clearing every flag before setting pos leaves exactly one brand chosen; pos must be a
        // valid index into getData().
        for (CarModelBean model : getData()) {
            model.setChoose(false);
        }
        getData().get(pos).setChoose(true);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelBean item) {
        // The chosen row gets a drawable background and the others a plain color, so both branches
        // must run on every bind for recycled rows.
        if (item.isChoose()) {
            helper.setBackgroundResource(R.id.ll_root_view, R.drawable.circle_pure_white);
        } else {
            helper.setBackgroundResource(R.id.ll_root_view, R.color.pure_white);
        }
        // The letter header is shown only on rows flagged isShowFirst, but its text is set on
        // every row.
        helper.setGone(R.id.tv_water_title, !item.isShowFirst());
        helper.setText(R.id.tv_water_title, item.getLetterSort());
        helper.setText(R.id.name, item.getBrandName());
        ImageView icon = helper.getView(R.id.icon);
        ImageLoader.loadObject(getContext(), item.getBrandImg(), icon);
    }
}
