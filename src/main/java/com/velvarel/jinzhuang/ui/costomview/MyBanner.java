package com.velvarel.jinzhuang.ui.costomview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.youth.banner.Banner;

import java.util.List;

import app.constant.IntentKey;
import app.image.BannerImageLoader;

/**
 * The points mall's banner: turns through image urls; a page with a link (urls may be null) opens
 * it in the web page screen.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> images, final List<String> urls) {
        setImageLoader(new BannerImageLoader()).setImages(images).setDelayTime(3000)
                .setOnBannerListener(position -> {
                    if (urls != null && !TextUtils.isEmpty(urls.get(position))) {
                        getContext().startActivity(new Intent(getContext(), WebActivity.class)
                                .putExtra(IntentKey.URL.name(), urls.get(position)));
                    }
                }).start();
    }
}
