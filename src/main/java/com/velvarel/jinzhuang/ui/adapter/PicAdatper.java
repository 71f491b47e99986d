/*
 * Shows a list of image paths, loading each into the row's image view through the holder's
 * loadImage. The constructor passes the load-more layout id and header view type on to the base
 * adapter unchanged.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;

import java.util.List;

public class PicAdatper extends BaseRecyclerAdapter<String> {

    public PicAdatper(Context context, int layoutId, List<String> data, int loadMoreLayoutId, int
            headerViewType) {
        super(context, layoutId, data, loadMoreLayoutId, headerViewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        bindPic(holder, item);
    }

    protected void bindPic(BaseViewHolder holder, String path) {
        holder.loadImage(R.id.imageView, path);
    }

}
