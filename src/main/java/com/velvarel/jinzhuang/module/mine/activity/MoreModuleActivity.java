/*
 * Shows the more-modules screen, with a title bar whose back button closes it and one status line
 * for the charge type, driven by a MyCenterPresenter. onStart asks the presenter for the center
 * data each time the screen becomes visible. setSize applies a color resource and a text resource
 * to the status line, and tapping the charge row calls the presenter's start.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.MyCenterPresenter;
import app.presenter.MyCenterView;

import app.presenter2.ManyChargeStatusPresenter;

import app.util.common.StatusBarHelper;

public class MoreModuleActivity extends BaseActivity<MyCenterView, MyCenterPresenter> implements MyCenterView
{

  @BindView(R.id.title_bar) TitleBar titleBar;
  @BindView(R.id.tv_many_charge_type) MyTextView tvManyChargeType;
  @Override public MyCenterPresenter createPresenter()
  {
    return new ManyChargeStatusPresenter(this);
  }

  @Override public int getLayoutId()
  {
    return R.layout.activity_more_module;
  }

  @Override public MyCenterView createView()
  {
    return this;
  }

  @Override public void initView()
  {
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.setLeftListener(this::onLeftClick);
    titleBar.setTitle(R.string.title_more_module);

  }

  @Override protected void onStart() {
    super.onStart();
    // Runs on every onStart, not only at creation, so returning to the screen requests the data
    // again.
    getPresenter().showCenter(null);
  }

  /**
   * Both arguments are resource ids: ColorID is resolved to a color through ContextCompat, and
   * textId is given to setText as a string resource.
   */
  @Override public void setSize(int ColorID, int textId)
  {
    tvManyChargeType.setTextColor(ContextCompat.getColor(this, ColorID));
    tvManyChargeType.setText(textId);
  }

  @OnClick({R.id.tv_many_charge})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.tv_many_charge:
        getPresenter().start();
        break;
    }
  }

  private void onLeftClick(View view)
  {
    finish();
  }
}
