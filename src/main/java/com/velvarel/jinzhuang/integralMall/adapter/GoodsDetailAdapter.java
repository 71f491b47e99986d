/*
 * Binds a list of image URL strings: each row loads its string into the row's image view. Header
 * and footer counts are passed through to the base adapter.
 */
package com.velvarel.jinzhuang.integralMall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import app.common.util.ImageLoader;

import java.util.List;

public class GoodsDetailAdapter extends BaseRecyclerAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Items are cast to String, so the list must hold only URL strings.
        bindImage(holder, (String) item);
    }

    public GoodsDetailAdapter(Context context, int layoutId, List datas, int headNum, int footerNum) {
        super(context, layoutId, datas, headNum, footerNum);
    }

    protected void bindImage(BaseViewHolder holder, String image) {
        ImageView imageView = (ImageView) holder.findView(R.id.imageView);
        ImageLoader.loadUrl(context, image, imageView);
    }
}
