/*
 * Binds guns inside a popup list, where each row has a state button (btn_stake) whose taps go to
 * the child-click listener. convert writes the sort label, gun code and fast/slow power line, then
 * picks the button text and background by ChargerStatus. A charging gun instead hides the button
 * and shows the charging group with its state of charge. The gun-code text gets a fixed size
 * first, and a posted runnable then switches it to uniform auto-sizing between 10 and 34 mm in
 * pixels.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.widget.view.ChargeCarView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.constant.ChargerStatus;

/**
 * 枪列表-弹出层适配器
 *
 */
public class StakeGunPopAdapter extends BaseQuickAdapter<GunListBean.DataBean, BaseViewHolder> {
    public StakeGunPopAdapter(List<GunListBean.DataBean> data) {
        super(R.layout.item_gun_pop, data);
        addChildClickViewIds(R.id.btn_stake);
    }

    @Override
    protected void convert(BaseViewHolder helper, GunListBean.DataBean item) {
        //常规设置
        helper.setText(R.id.sortNum, item.getSortNum() + "号枪")
                .setText(R.id.num, "枪编码" + item.getGunNo());
        // For sortNum 2 and gunNo A01 the row reads 2号枪 and 枪编码A01; a null sortNum would print as
        // null号枪, and the label is then hidden below. The power line starts with 快充 when pileType
        // is 0 and 慢充 otherwise.
        StringBuilder effect;
        if (item.getPileType() == 0) {
            effect = new StringBuilder("快充 | ");
        } else {
            effect = new StringBuilder("慢充 | ");
        }
        helper.setText(R.id.effect,
                effect.append(item.getPower()).append("kw").toString());
        // This view is the one that later gets the state text and background. Taps on it reach the
        // child-click listener.
        // The sort label is hidden when sortNum is null or the literal string "null".
        helper.setVisible(R.id.sortNum,
                item.getSortNum() != null && !"null".equals(item.getSortNum()));

        //状态
        @StringRes int state = 0;
        // state and bgColor stay 0 for a charging gun, and those zeros are still passed to the
        // button setters below.
        @DrawableRes int bgColor = 0;
        switch (ChargerStatus.getByType(item.getUsingStatus())) {
            case FREE://空闲
                bgColor = R.drawable.bg_pop_btn_theme_stroke;
                helper.setEnabled(R.id.btn_stake, true);
                state = R.string.free;
                break;
            case USING://充电中
                bgColor = 0;
                helper.setVisible(R.id.group_charging, true);
                helper.setVisible(R.id.btn_stake, false);
                ChargeCarView chargeView = helper.getView(R.id.car_view);
                // The gauge takes soc as a float, while the power label shows the raw soc string
                // followed by %.
                chargeView.setPercent(Float.parseFloat(item.getSoc()));
                SpanUtils effect1 = SpanUtils.with(helper.getView(R.id.effect));
                effect1.append(item.getPileType() == 0 ? "快充 | " + item.getPower() + "kw" : "慢充 | " + item.getPower() + "kw");
                effect1.create();
                helper.setText(R.id.power, item.getSoc() + "%");
                break;
            case INSERTING://插枪中
                bgColor = R.drawable.bg_pop_btn_orange_stroke;
                helper.setEnabled(R.id.btn_stake, true);
                state = R.string.inserting;
                break;
            case BREAK_DOWN://故障
                bgColor = R.drawable.bg_pop_btn_gray_stroke;
                helper.setEnabled(R.id.btn_stake, true);
                state = R.string.break_down;
                break;
            case OFF_LINE://离线
                bgColor = R.drawable.bg_pop_btn_offline;
                helper.setEnabled(R.id.btn_stake, true);
                state = R.string.off_line;
                break;
        }
        //设置btn的背景以及状态
        try {
            // A Resources.NotFoundException from either setter is caught and ignored, so binding
            // carries on past it.
            helper.setText(R.id.btn_stake, state);
            helper.setBackgroundResource(R.id.btn_stake, bgColor);
        } catch (Resources.NotFoundException e) {

        }
        //隐藏充电中的布局
        if (ChargerStatus.USING != ChargerStatus.getByType(item.getUsingStatus())) {
            // Every non-charging status hides the charging group and shows the button again,
            // undoing a recycled charging row.
            helper.setVisible(R.id.group_charging, false);
            helper.setVisible(R.id.btn_stake, true);
        }
        //单独设置文字大小
        final AppCompatTextView num = helper.getView(R.id.num);
        // Auto-sizing is turned off first because a TextView ignores setTextSize while auto-sizing
        // is on, so the fixed 34 mm size takes effect as the starting size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(num, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        num.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 34));
        // Posting defers turning uniform auto-sizing back on until after this bind has returned.
        num.post(new Runnable() {
            @Override
            public void run() {
                applyTextStyle(num);
            }
        });
    }

    /**
     * Uniform auto-size runs from 10 to 34 mm converted to pixels in steps of 1, and unit 0 is
     * TypedValue's pixel unit, matching the mm2px values.
     */
    private void applyTextStyle(AppCompatTextView num) {
        //按10~34的范围自动调整字号
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(num,
                AutoSizeUtils.mm2px(getContext(), 10),
                AutoSizeUtils.mm2px(getContext(), 34), 1, 0);
    }
}
