/*
 * Shows a fixed screen titled 成功充电车型. getLayoutId applies the status bar helper before returning
 * the layout. initData sets the title and makes the title bar's left button finish the activity,
 * while initView and initListener do nothing.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import app.util.common.StatusBarHelper;

public class SuccessCarTypeActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_success_car_type;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("成功充电车型");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

}
