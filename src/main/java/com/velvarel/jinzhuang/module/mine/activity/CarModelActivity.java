/*
 * Lets the user pick a car brand and then a model, and returns both names to the caller as a
 * RESULT_OK intent. CarModelFragment, used here as the presenter, drives two lists and a letter
 * index, all bound in initView. The model list starts just past the screen's end edge. showLoading
 * slides it in over half the screen, and hideLoading slides it back out. Both slides share one
 * ValueAnimator field, so starting one cancels the other, and the panel position is always read
 * from the model list's start margin. update hands the chosen names back and closes the screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.LetterListView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.IndexedListPresenter;
import app.presenter.IndexedListView;

import app.presenter2.CarModelFragment;

import app.util.common.ActivityNavigator;
import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

public class CarModelActivity extends BaseActivity<IndexedListView, IndexedListPresenter> implements IndexedListView {
    @BindView(R.id.llv_char)
    LetterListView llvChar;
    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_model)
    RecyclerView rvModel;
    @BindView(R.id.tv_model_title)
    TextView tvModelTitle;

    /**
     * Holds the running slide in either direction, so a new slide can cancel it before it starts.
     */
    private ValueAnimator slideAnimator;
    /**
     * Screen width from ActivityNavigator, set in initView. It is 0 until then, so both slide
     * methods depend on initView having run.
     */
    private int panelWidth = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_model;
    }

    @Override
    public IndexedListPresenter createPresenter() {
        return new CarModelFragment(this);
    }

    @Override
    public IndexedListView createView() {
        return this;
    }

    @Override
    public void initView() {
        panelWidth = ActivityNavigator.getScreenWidth(this);
        // the model list starts outside the screen and slides in to cover half of it
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvModel.getLayoutParams();
        // For example, on a 1080-wide screen the start margin is 1080 and the width is 540, so the
        // list begins entirely outside the visible area.
        layoutParams.setMarginStart(panelWidth);
        layoutParams.width = panelWidth / 2;
        rvModel.setLayoutParams(layoutParams);

        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(view -> onLeftBackClick(view));
        mTitleBar.setTitle(R.string.choose_brand);

        getPresenter().bindLists(rvBrand, rvModel, llvChar);
    }

    @Override
    public void showLoading() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvModel.getLayoutParams();

        Log.e("showModel: ", "到这儿了 " + layoutParams.getMarginStart());
        // The panel is already open at half width, so there is nothing to animate.
        if (layoutParams.getMarginStart() == panelWidth / 2) {
            return;
        }
        if (slideAnimator != null) {
            // A slide still running in either direction is cancelled so that two animators do not
            // fight over the same layout params.
            slideAnimator.cancel();
        }

        // The slide starts from the current margin, so an interrupted slide continues from where
        // it stopped. On a 1080-wide screen it runs from 1080 down to 540 over 200 ms.
        slideAnimator = ValueAnimator.ofInt(layoutParams.getMarginStart(), panelWidth / 2);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.setMarginStart((Integer) animation.getAnimatedValue());
                rvModel.setLayoutParams(layoutParams);
                // The title appears only when the final value is reached, so a slide that is
                // cancelled midway never shows it.
                if ((int) animation.getAnimatedValue() == panelWidth / 2) {
                    tvModelTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        slideAnimator.setDuration(200);
        slideAnimator.start();
    }

    @Override
    public void hideLoading() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvModel.getLayoutParams();

        Log.e("dismissModel: ", "到这儿了 " + layoutParams.getMarginStart());
        // The panel is already fully off screen, so there is nothing to animate.
        if (layoutParams.getMarginStart() == panelWidth) {
            return;
        }
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }

        slideAnimator = ValueAnimator.ofInt(layoutParams.getMarginStart(), panelWidth);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.setMarginStart((Integer) animation.getAnimatedValue());
                rvModel.setLayoutParams(layoutParams);
                // The title is hidden only once the list is fully back at panelWidth.
                if ((int) animation.getAnimatedValue() == panelWidth) {
                    tvModelTitle.setVisibility(View.GONE);
                }
            }
        });
        slideAnimator.setDuration(200);
        slideAnimator.start();
    }

    @Override
    public void update(String brandName, String modelName) {
        // The names are returned under the BRAND_NAME and MODEL_NAME key names, which the caller
        // must read with the same keys.
        Intent intent = new Intent();
        intent.putExtra(IntentKey.BRAND_NAME.name(), brandName);
        intent.putExtra(IntentKey.MODEL_NAME.name(), modelName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onLeftBackClick(View view) {
        finish();
    }
}
