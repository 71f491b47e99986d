/*
 * Binds goods entries to grid cells: the image loaded from its URL, the name, and the point price
 * shown as plain text. Header and footer counts are passed through to the base adapter.
 */
package com.velvarel.jinzhuang.integralMall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.IMgoodsModel;
import app.common.util.ImageLoader;

import java.util.List;

public class FoundAdapter extends BaseRecyclerAdapter {

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every item is cast to IMgoodsModel.GoodsList, so the list must hold only that type.
        bindGoods(holder, (IMgoodsModel.GoodsList) item);
    }

    public FoundAdapter(Context context, int layoutId, List datas, int
            headNum, int footerNum) {
        super(context, layoutId, datas, headNum, footerNum);
    }


    protected void bindGoods(BaseViewHolder holder, IMgoodsModel.GoodsList goodsList) {
        ImageView iv_goods = (ImageView) holder.findView(R.id.iv_goods);
        ImageLoader.loadUrl(context, goodsList.getGoodsImage(), iv_goods);

        holder.setText2(R.id.tv_goods_name, goodsList.getGoodsName());
        // The point value is shown as-is, with no icon or currency prefix.
        holder.setText2(R.id.tv_recommend_price1, goodsList.getGoodsPoint());
    }
}
