/*
 * Pages through a fixed list of ImageViews for a ViewPager. Each page is the ImageView itself: it
 * is added to the container when instantiated and removed when destroyed.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 引导页适配器
 */
public class GuidPagerAdapter extends PagerAdapter {
    private List<ImageView> imageViews;

    public GuidPagerAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reuses the list's own ImageView rather than creating a new one, which is why destroyItem
        // has to detach it again.
        container.addView(imageViews.get(position));
        return imageViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
