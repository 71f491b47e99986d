/*
 * Full-screen photo viewer that reads a list of image URLs from the launching Intent, builds one
 * page per URL and shows them in a ViewPager with a position counter. initView checks the list
 * before initPages uses it, and finishes without building pages if the extra is absent. The screen
 * closes through the close icon or by dragging an unzoomed photo vertically, and finish always
 * plays the exit animation.
 */
package com.velvarel.jinzhuang.module.common.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.module.common.adapter.PhotoAdapter;

import app.constant.IntentKey;
import app.base.BasePresenter;
import app.network.MessageView;
import app.util.common.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;

    /**
     * Stays null until initView reads the Intent; initPages and the page listener rely on it being
     * set first.
     */
    private List<String> photoUrls = null;
    /**
     * Each drag callback's dy is compared with this value on its own, with no accumulation across
     * callbacks.
     */
    private final int dragDismissDistance = 100;

    @SuppressLint("ClickableViewAccessibility")
    private void initPages() {
        List<View> views = new ArrayList<>();

        for (int i = 0; i < photoUrls.size(); i++) {
            // Inflated without a parent so the pager adapter can attach each view itself; one view
            // per URL keeps views and photoUrls index-aligned.
            View view = LayoutInflater.from(this).inflate(R.layout.item_photo, null);
            final PhotoView photoView = view.findViewById(R.id.photo_view);
            // The lambda captures this page's PhotoView, so the zoom check in onPhotoDrag reads
            // the scale of the photo being dragged.
            photoView.setOnViewDragListener((dx, dy) -> onPhotoDrag(photoView, dx, dy));
            views.add(view);
        }

        PhotoAdapter photoPagerAdapter = new PhotoAdapter(views, photoUrls, this);
        viewPage.setAdapter(photoPagerAdapter);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is 1-based, so position 0 of five photos shows "1/5".
                tvPageNum.setText((position + 1) + "/" + photoUrls.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // A vertical drag on an unzoomed photo closes the viewer
    private void onPhotoDrag(PhotoView photoView, float dx, float dy) {
        if (Math.abs(dy) > dragDismissDistance && photoView.getScale() == 1) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() to replace the default close transition; 0 means no enter
        // animation for the screen that is revealed.
        overridePendingTransition(0, R.anim.photo_exit);  // 退出动画
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        ivClose.setOnClickListener(v -> finish());
        StatusBarHelper.applyConstraintTopMargin(ivClose);

        // A missing extra ends the screen before initPages, which would otherwise iterate a null
        // list.
        if (getIntent().getStringArrayListExtra(IntentKey.DATA.name()) == null) {
            finish();
            return;
        }

        photoUrls = getIntent().getStringArrayListExtra(IntentKey.DATA.name());
        initPages();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public MessageView createView() {
        return null;
    }
}
