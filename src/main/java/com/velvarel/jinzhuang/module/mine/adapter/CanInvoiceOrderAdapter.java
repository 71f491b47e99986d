/*
 * Lists chargeable orders with a checkbox each and tracks which ones are chosen for an invoice.
 * The choose flag lives on each ChargeOrderBean: toggleChoose and setAllChoose change it and
 * redraw every row, and getChooseCount and getChooseAmount read it back across all loaded data.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class CanInvoiceOrderAdapter extends BaseQuickAdapter<ChargeOrderBean, BaseViewHolder> {

    /**
     * Holds only the last value given to setAllChoose; toggleChoose leaves it unchanged, even when
     * every row ends up chosen.
     */
    private boolean allChoose;


    public int getChooseCount() {
        int count = 0;
        for (ChargeOrderBean bean : getData()) {
            if (bean.isChoose()) {
                count++;
            }
        }
        return count;
    }

    public double getChooseAmount() {
        BigDecimal count = new BigDecimal(0);
        for (ChargeOrderBean bean : getData()) {
            if (bean.isChoose()) {
                count = count.add(new BigDecimal(bean.getPayAmount()));
            }
        }
        // Scale 2 with rounding mode 4, BigDecimal's ROUND_HALF_UP constant. For example, chosen
        // amounts 1.125 and 2.25 sum to 3.375, which is returned as 3.38. With nothing chosen the
        // result is 0.0.
        return count.setScale(2, 4).doubleValue();
    }

    public void toggleChoose(int position) {
        getData().get(position).setChoose(!getData().get(position).isChoose());
        notifyDataSetChanged();
    }

    public void setAllChoose(boolean allChoose) {
        this.allChoose = allChoose;
        for (ChargeOrderBean bean : getData()) {
            bean.setChoose(allChoose);
        }
        notifyDataSetChanged();
    }

    public CanInvoiceOrderAdapter(List<ChargeOrderBean> data) {
        super(R.layout.adapter_can_invoice_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeOrderBean item) {
        ((CompoundButton) helper.getView(R.id.checkbox)).setChecked(item.isChoose());
        helper                .setText(R.id.tv_charge_hub, item.getStationName())
                .setText(R.id.tv_price, item.getPayAmount() + "元")
                .setText(R.id.tv_battery_position, "枪编号  " + item.getGunNo())
                .setText(R.id.tv_time, item.getStartTime() + "");
    }

    public boolean isAllChoose() {
        return allChoose;
    }
}
