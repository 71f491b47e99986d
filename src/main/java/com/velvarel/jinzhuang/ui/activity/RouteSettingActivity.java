/*
 * Shows four route-preference switches, loads each one's state from a stored boolean, and writes
 * the state back whenever the user flips it. The keys are "congestion", "avoidspeed", "cost" and
 * "hightspeed". "hightspeed" is kept exclusive of both "cost" and "avoidspeed": turning either
 * side on forces the other side off, and that change is stored through the other switch's own
 * listener.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * 偏好设置
 */
public class RouteSettingActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.switch_congestion)
    Switch switch_congestion;
    @BindView(R.id.switch_avoidspeed)
    Switch switch_avoidspeed;
    @BindView(R.id.switch_cost)
    Switch switch_cost;
    @BindView(R.id.switch_hightspeed)
    Switch switch_hightspeed;

    @Override
    protected int getLayoutId() {
        // The status bar is styled as a side effect of this getter, before the layout id is handed
        // back.
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_route_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titleBar.setTitle("偏好设置");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each switch starts from its stored key and defaults to off when nothing has been stored
        // yet.
        switch_congestion.setChecked(SpUtils.getBoolean("congestion", false));
        switch_avoidspeed.setChecked(SpUtils.getBoolean("avoidspeed", false));
        switch_cost.setChecked(SpUtils.getBoolean("cost", false));
        switch_hightspeed.setChecked(SpUtils.getBoolean("hightspeed", false));
    }

    @Override
    protected void initListener() {
        //躲避拥堵
        switch_congestion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.putBoolean("congestion", isChecked);
            }
        });
        switch_avoidspeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.putBoolean("avoidspeed", isChecked);
                // Forcing hightspeed off fires its listener, which stores false; because isChecked
                // is then false, that listener clears nothing else, so the two listeners cannot
                // bounce back and forth.
                if (isChecked) {
                    switch_hightspeed.setChecked(false);
                }
            }
        });
        switch_cost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.putBoolean("cost", isChecked);
                // The same rule applies here: with cost on, hightspeed is forced off and stored as
                // false.
                if (isChecked) {
                    switch_hightspeed.setChecked(false);
                }
            }
        });
        //高速优先
        switch_hightspeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtils.putBoolean("hightspeed", isChecked);
                // Example: cost is on, avoidspeed is off, and the user turns hightspeed on.
                // hightspeed=true is stored and cost flips off, storing false. avoidspeed is
                // already unchecked, so CompoundButton fires no change for it.
                if (isChecked) {
                    switch_cost.setChecked(false);
                    switch_avoidspeed.setChecked(false);
                }
            }
        });
    }
}
