/*
 * Lists past invoice applications with title, amount and creation date, and colors a status label
 * by ApplyStatus. PASS shows green is_open_invoice text, Reject shows red rejected text, and
 * APPLYING shows blue applying text. The status is looked up from statusX through
 * ApplyStatus.getByType on each bind, so rows follow whatever value the bean holds.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceEntHistoryBean;

import java.util.List;

import app.permission.ColorResolver;

import app.constant.ApplyStatus;

public class EntInvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceEntHistoryBean.DataBean.InvoiceApplyVosBean, BaseViewHolder> {

    public EntInvoiceHistoryAdapter(List<InvoiceEntHistoryBean.DataBean.InvoiceApplyVosBean> data) {
        super(R.layout.item_ent_invoice_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntHistoryBean.DataBean.InvoiceApplyVosBean item) {

        helper.setText(R.id.text_company_name, item.getInvoiceTitle())
                .setText(R.id.text_invoice_amount, String.valueOf(item.getAmount()))
                .setText(R.id.text_invoice_date, item.getCreatedTime());
        // Each of the three case branches sets both color and text, so a reused row showing one of
        // these statuses never keeps another status's color.
        switch (ApplyStatus.getByType(item.getStatusX())) {
            case PASS: {
                helper.setTextColor(R.id.text_charge_status, ColorResolver.getColor(getContext(), R.color.green_pass))
                        .setText(R.id.text_charge_status, R.string.is_open_invoice);
            }
            break;

            case Reject: {
                helper.setTextColor(R.id.text_charge_status, ColorResolver.getColor(getContext(), R.color.red_reject_text))
                        .setText(R.id.text_charge_status, R.string.rejected);
            }
            break;
            case APPLYING: {
                helper.setTextColor(R.id.text_charge_status, ColorResolver.getColor(getContext(), R.color.blue_applying))
                        .setText(R.id.text_charge_status, R.string.applying);
            }
            break;

        }
    }
}
