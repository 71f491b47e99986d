/*
 * Binds the charger guns of a station, picking one of two row looks by ChargerStatus. A charging
 * gun shows the charging group with its state of charge as a percentage and a car gauge. Free,
 * inserting, broken-down and offline guns share convertStatus and differ only in state text,
 * stroked background, picture and text colour. After either path, convert writes the sort number
 * as a two-digit label followed by 号枪.
 */
package com.velvarel.jinzhuang.module.stake.adapter;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.widget.view.ChargeCarView;

import java.util.List;

import app.permission.ColorResolver;

import app.constant.ChargerStatus;

import app.common.util.NumberFormatUtils;

/**
 * 充电枪适配器
 *
 */
public class StakeGunAdapter extends BaseQuickAdapter<GunListBean.DataBean, BaseViewHolder> {
    public StakeGunAdapter(List<GunListBean.DataBean> data) {
        super(R.layout.item_gun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GunListBean.DataBean item) {
        // Each status path sets both the charging group and the state group, so a recycled row
        // switches cleanly between the two looks.
        switch (ChargerStatus.getByType(item.getUsingStatus())) {
            case FREE://空闲
                convertFree(helper, item);
                break;
            case USING://充电中
                convertUsing(helper, item);
                break;
            case INSERTING://插枪中
                convertInserting(helper, item);
                break;
            case BREAK_DOWN://故障
                convertBreakDown(helper, item);
                break;
            case OFF_LINE://离线
                convertOffLine(helper, item);
                break;
        }
        //自定义排序显示
        try {
            // sortNum arrives as a string. If it doesn't parse as an integer, the
            // NumberFormatException is caught and the label text is cleared.
            helper.setText(R.id.sortNum, NumberFormatUtils.padTwoDigits(Integer.parseInt(item.getSortNum())) + "号枪");
        } catch (NumberFormatException e) {
            helper.setText(R.id.sortNum, "");
        }

    }

    /** 设置充电中 */
    private void convertUsing(BaseViewHolder helper, GunListBean.DataBean item) {
        //背景
        helper.getView(R.id.layout).setBackground(ColorResolver.getDrawable(getContext(), R.drawable.stroke_green_corner_4));
        // Charging rows show the charging group and hide the state group, the mirror of what
        // convertStatus does.
        helper.setVisible(R.id.group_charging, true);
        helper.setVisible(R.id.group_state, false);
        // soc is parsed as a float and truncated toward zero, so "87.6" gives 87 for both the
        // percent label and the gauge. A non-numeric soc throws NumberFormatException and a null
        // soc throws NullPointerException, and convert does not catch either.
        final int power = (int) Float.parseFloat(item.getSoc());
        // pileType 0 means fast charging and any other value slow, so pileType 1 with power 7
        // gives 慢充 | 7kw.
        helper.setText(R.id.effect_add, (item.getPileType() == 0 ? "快充" : "慢充") + " | " + item.getPower() + "kw")
                .setTextColor(R.id.effect_add, ColorResolver.getColor(getContext(), R.color.text1));
        helper.setText(R.id.power, power+"%")
                .setText(R.id.num, item.getGunNo());
        ChargeCarView car = helper.getView(R.id.car_view);
        car.setPercent(power);
    }

    /** 设置插枪中 */
    private void convertInserting(BaseViewHolder helper, GunListBean.DataBean item) {
        // The four state helpers only pick resources. Inserting uses orange, while break-down and
        // offline share the gray stroke and broken picture and differ only in text.
        @StringRes int state = R.string.inserting;
        @DrawableRes int bg = R.drawable.stroke_orange_corner_4;
        @DrawableRes int img = R.drawable.bg_charging_stake;
        @ColorRes int color = R.color.orange;
        convertStatus(helper, item, state, bg, img, color);
    }

    /** 设置离线 */
    private void convertOffLine(BaseViewHolder helper, GunListBean.DataBean item) {
        @StringRes int state = R.string.off_line;
        @DrawableRes int bg = R.drawable.stroke_gray_corner_4;
        @DrawableRes int img = R.drawable.bg_break_stake;
        @ColorRes int color = R.color.gray;
        convertStatus(helper, item, state, bg, img, color);
    }

    /** 设置故障 */
    private void convertBreakDown(BaseViewHolder helper, GunListBean.DataBean item) {
        @StringRes int state = R.string.break_down;
        @DrawableRes int bg = R.drawable.stroke_gray_corner_4;
        @DrawableRes int img = R.drawable.bg_break_stake;
        @ColorRes int color = R.color.gray;
        convertStatus(helper, item, state, bg, img, color);
    }

    /** 设置空闲 */
    private void convertFree(final BaseViewHolder helper, final GunListBean.DataBean item) {
        @StringRes int state = R.string.free;
        @DrawableRes int bg = R.drawable.stroke_theme_corner_4;
        @DrawableRes int img = R.drawable.bg_free_stake;
        @ColorRes int color = R.color.theme;
        convertStatus(helper, item, state, bg, img, color);
    }

    /**
     * Shared renderer for every non-charging status: it hides the charging group, shows the state
     * group, then writes the state text and colour, gun number, row background, pile label and
     * picture.
     */
    private void convertStatus(BaseViewHolder helper, GunListBean.DataBean item, @StringRes int text, int bg, @DrawableRes int img, @ColorRes int color) {
        helper.setVisible(R.id.group_charging, false);
        helper.setVisible(R.id.group_state, true);
        //设置控件
        helper.setText(R.id.state, text)
                .setText(R.id.num, item.getGunNo())
                .setTextColor(R.id.state, ColorResolver.getColor(getContext(), color));
        // bg is a drawable resource id set directly, while convertUsing builds a Drawable through
        // ColorResolver; either way the row background is replaced.
        helper.getView(R.id.layout).setBackgroundResource(bg);
        // Gives the same label as the charging path: 快充 when pileType is 0, 慢充 otherwise, followed
        // by the power and kw.
        helper.setText(R.id.effect_add, item.getPileType() == 0 ? "快充 | " + item.getPower() + "kw" : "慢充 | " + item.getPower() + "kw")
                .setTextColor(R.id.effect_add, ColorResolver.getColor(getContext(), R.color.text1));
        helper.getView(R.id.pic).setBackgroundResource(img);
    }
}
