/*
 * Shows a user's summary (avatar, nickname, phone, days of use, charge count and carbon figure)
 * and offers a share dialog. initView asks the presenter to load the data, passing the DATA extra.
 * showCarbonData then fills the views, and showEmpty closes the screen. The share button shows a
 * dialog the presenter supplies.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.CarbonDataBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.CarbonDataPresenter;
import app.presenter.CarbonDataView;

import app.presenter2.ShareCarbonPresenter;

import app.util.common.StatusBarHelper;

import app.common.util.ImageLoader;

import app.constant.IntentKey;

public class ShareMyEnvironDataActivity extends BaseActivity<CarbonDataView, CarbonDataPresenter> implements CarbonDataView {

    @BindView(R.id.iv_head_image)
    ImageView ivHeadImage;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_cut_down_value)
    TextView tvCutDownValue;
    @BindView(R.id.tv_times_value)
    TextView tvTimesValue;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public void initView() {

        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setLeftListener(this::onBackClicked);
        // A missing extra defaults to false; what the flag changes is up to loadCarbonData.
        getPresenter().loadCarbonData(getIntent().getBooleanExtra(IntentKey.DATA.name(), false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCarbonData(CarbonDataBean.DataBean bean) {
        ImageLoader.loadUrlSmall(this, bean.getHeadImg(), ivHeadImage);
        tvNickname.setText(bean.getNickname2());
        // Values are turned into text with "" + value, so numbers show as decimal text and a null
        // object shows as "null"; the day count gets the 天 suffix.
        tvPhone.setText("" + bean.getMobile());
        tvDay.setText(bean.getUseDay() + "天");
        tvTimesValue.setText("" + bean.getCountCharge());
        tvCutDownValue.setText("" + bean.getCarbonEmission());
    }

    @OnClick(R.id.btn_share)
    public void onViewClicked() {
        // The dialog is fetched from the presenter on every click and then shown.
        getPresenter().getShareDialog().show();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void showEmpty() {
        finish();
    }

    @Override
    public CarbonDataPresenter createPresenter() {
        // loadCarbonData and getShareDialog both run on this presenter.
        return new ShareCarbonPresenter(this);
    }

    @Override
    public CarbonDataView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_my_environ_data;
    }
}
