/*
 * Lists super-membership purchases with a checkbox each, for choosing which ones to invoice. Each
 * bean's choose flag is set by toggleChoose or setAllChoose and read by getChooseCount and
 * getChooseAmount, which total the display amounts. allChoose remembers only the last value given
 * to setAllChoose.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChargeServicePageInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class CanInvoiceServiceAdapter extends BaseQuickAdapter<ChargeServicePageInfo.ChargeServiceBean, BaseViewHolder> {

    private boolean allChoose;

    /**
     * Parses the text up to and including the '+' and reprints it without the 'T' separator and
     * milliseconds. parse ignores anything after the '+', and both formats use the default time
     * zone, so the clock time is kept. On a ParseException the input is returned as it came.
     */
    private String formatFinishTime(String finishTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'+'");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf2.format(sdf.parse(finishTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return finishTime;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeServicePageInfo.ChargeServiceBean item) {
        ((CompoundButton) helper.getView(R.id.checkbox)).setChecked(item.isChoose());
        helper                .setText(R.id.tv_price, item.getDisplayPayAmount() + "元")
                .setText(R.id.tv_order_no, "订单编号  " + item.getSuperOrderNum())
                .setText(R.id.tv_time, formatFinishTime(item.getFinishTime()));
        String work = "";
        // getSuperLevelType must be non-null, since a switch on a null String throws. V1, V2 and
        // V3 map to literal card labels, and any other code leaves the suffix after the fixed
        // prefix empty.
        switch (item.getSuperLevelType()) {
            case "V1":
                work = "月卡";
                break;
            case "V2":
                work = "季卡";
                break;
            case "V3":
                work = "年卡";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_can_invoice_order_level_type, "超级会员-" + work);
    }

    public int getChooseCount() {
        int count = 0;
        for (ChargeServicePageInfo.ChargeServiceBean bean : getData()) {
            if (bean.isChoose()) {
                count++;
            }
        }
        return count;
    }

    public double getChooseAmount() {
        BigDecimal count = new BigDecimal(0);
        for (ChargeServicePageInfo.ChargeServiceBean bean : getData()) {
            if (bean.isChoose()) {
                count = count.add(new BigDecimal(bean.getDisplayPayAmount()));
            }
        }
        // Example: chosen display amounts 0.625 and 0.5 add to 1.125, which rounds half up to
        // 1.13.
        return count.setScale(2, 4).doubleValue();
    }

    public void toggleChoose(int position) {
        getData().get(position).setChoose(!getData().get(position).isChoose());
        notifyDataSetChanged();
    }

    public void setAllChoose(boolean allChoose) {
        this.allChoose = allChoose;
        for (ChargeServicePageInfo.ChargeServiceBean bean : getData()) {
            bean.setChoose(allChoose);
        }
        notifyDataSetChanged();
    }

    public CanInvoiceServiceAdapter(List<ChargeServicePageInfo.ChargeServiceBean> data) {
        super(R.layout.adapter_can_invoice_service, data);
    }

    public boolean isAllChoose() {
        return allChoose;
    }
}
