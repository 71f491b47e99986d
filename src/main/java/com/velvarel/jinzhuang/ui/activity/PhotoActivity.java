/*
 * Shows one image full screen and closes on any tap. initData loads the string from the "data"
 * extra into photoView, passing default_2_1 for both image arguments. initListener makes a tap on
 * the photo, or outside it, finish the activity.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.widget.ImageView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.costomview.PhotoView.PhotoView;
import com.velvarel.jinzhuang.ui.costomview.PhotoView.OnOutsidePhotoTapListener;
import com.velvarel.jinzhuang.ui.costomview.PhotoView.OnPhotoTapListener;
import com.velvarel.jinzhuang.util.ImageLoader;

/**
 * 图片大图显示
 */
public class PhotoActivity extends BaseActivity {
    @Bind(R.id.photoView)
    PhotoView photoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        // Without a "data" extra nothing is loaded, and the view stays as the layout defines it.
        if (data != null) {
            ImageLoader.loadWithPlaceholder(this, data, photoView, R.mipmap.default_2_1, R.mipmap.default_2_1);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Both listeners call finish, so a tap anywhere, on the image or on the empty area around
        // it, closes the viewer.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                finish();
            }
        });
    }
}
