/*
 * Binds wallet transaction rows: a title chosen from the record's transaction type, the creation
 * time, and the amount formatted by NumberFormatUtils behind a yuan sign. Income-style types
 * recolor the price orange, and the price view's layout color is cached in a view tag so that
 * recycled rows are reset before any recoloring.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.RechargeListBean;

import java.util.List;

import android.content.res.ColorStateList;
import android.widget.TextView;

import app.permission.ColorResolver;

import app.constant.TransactionType;

import app.common.util.NumberFormatUtils;

public class RechargeDetailsAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {
    public RechargeDetailsAdapter(List<RechargeListBean> data) {
        super(R.layout.item_recharge_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean item) {
        // Stays empty for any type the switch does not name, so such rows show a blank title.
        String title = "";
        TextView priceView = helper.getView(R.id.tv_price);
        // The view's own id serves as the tag key, and that tag holds only the original
        // ColorStateList.
        Object layoutColors = priceView.getTag(R.id.tv_price);
        // On the first bind of a fresh view the current colors are the layout's and are saved; on
        // later binds they are restored first, so a view that was orange for a recharge turns back
        // to the default color when reused for a deduction.
        if (layoutColors == null) {
            priceView.setTag(R.id.tv_price, priceView.getTextColors());
        } else {
            priceView.setTextColor((ColorStateList) layoutColors);
        }
        // Six types paint the price orange: RECHARGE_ON_LINE, REBATE, PLATFORM_RECHARGE, SEND,
        // TURN_IN and RECHARGE_FIRST_PAY_IN; all others keep the restored default color.
        switch (TransactionType.getByType(item.getRecordType())) {
            case INTEGRAL:
                title = "积分兑换";
                break;
            case ALLOCATION_BALANCE:
                title = "企业分配";
                break;
            case BACK:
                title = "订单金额变更";
                break;
            case BACK_TO_WITHDRAWAL:
                title = "原路退款";
                break;
            case BACK_TO_WITHDRAWAL_1:
                title = "原路返还";
                break;
            case RECHARGE_ON_LINE:
                helper.setTextColor(R.id.tv_price, ColorResolver.getColor(getContext(),R.color.orange));
                title = "充值";
                break;
            case REBATE:
                helper.setTextColor(R.id.tv_price, ColorResolver.getColor(getContext(),R.color.orange));
                title = "返利";
                break;
            case OUT:
                title = "充电扣费";
                break;
            case PLATFORM_RECHARGE:
                helper.setTextColor(R.id.tv_price, ColorResolver.getColor(getContext(),R.color.orange));
                title = "平台充值";
                break;
            case PLATFORM_DEBIT:
                title = "平台扣费";
                break;
            case RECYCLE:
                title = "金额回收";
                break;
            case SEND:
                helper.setTextColor(R.id.tv_price, ColorResolver.getColor(getContext(),R.color.orange));
                title = "平台赠送";
                break;
            case SHARE_BALANCE:
                title = "共享额度变更";
                break;
            case SUCCESSFUL_WITHDRAWAL:
                title = "后台退款";
                break;
            case OCCUPY:
                title = "资源占用费";
                break;
            case TURN_IN:
                helper.setTextColor(R.id.tv_price, ColorResolver.getColor(getContext(),R.color.orange));
                title = "转账收入";
                break;
            case DATA_MOVE:
                title = "余额迁移";
                break;
            case RECHARGE_FIRST_PAY_IN:
                helper.setTextColor(R.id.tv_price, ColorResolver.getColor(getContext(),R.color.orange));
                title = "先付后退充值";
                break;
            case RECHARGE_FIRST_PAY_OUT:
                title = "先付后退退款";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_title, title);
        // The amount is written the same way for every type, with no plus or minus prefix added
        // here, so the direction of the money shows only through the title and the color.
        helper.setText(R.id.tv_time, item.getCreatedTime())
                .setText(R.id.tv_price, "¥ " + NumberFormatUtils.formatPrice(item.getAmount()));
    }
}
