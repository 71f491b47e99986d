/*
 * Shows a fixed list of views as ViewPager pages, loading the image URL at the same index into
 * each page's PhotoView when the page is created. The views list sets the page count and the url
 * list is read at the same position, so url needs at least as many entries as views. Pages are
 * never inflated here: destroyItem only detaches a view, and instantiateItem attaches it again.
 */
package com.velvarel.jinzhuang.module.common.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.velvarel.jinzhuang.R;

import java.util.List;

import app.common.util.ImageLoader;

public class PhotoAdapter extends PagerAdapter {

    private List<View> mViews;
    private Context mContext;
    private static final String TAG = "ViewPagerAdapter";
    private List<String> url;

    //接收数据源
    public PhotoAdapter(List<View> mViews, List<String> url, Context mContext) {
        this.mViews = mViews;
        this.url = url;
        this.mContext = mContext;
    }

    //返回数据个数
    @Override
    public int getCount() {
        // A null view list gives zero pages instead of failing.
        return mViews == null ? 0 : mViews.size();
    }

    //返回当前View
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.i(TAG, "instantiateItem: " + position);
        PhotoView photoView = mViews.get(position).findViewById(R.id.photo_view);
        // The image is loaded again each time a page is instantiated, including when the pager
        // returns to a page it detached earlier.
        ImageLoader.loadObject(mContext, url.get(position), photoView);
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    //销毁View
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

    //判断View
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

}
