/*
 * Binds invoice application history rows: creation time, addressee, phone, amount with the unit 元,
 * an invoice type label and a colored status. Both labels come from mapping raw codes through
 * InvoiceType.getByType and ApplyStatus.getByType and switching on the resulting enum.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceHistoryPageInfo;

import java.util.List;

import app.permission.ColorResolver;

import app.constant.ApplyStatus;
import app.constant.InvoiceType;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryPageInfo.DataBean.InvoiceApplyVosBean, BaseViewHolder> {
    public InvoiceHistoryAdapter(List<InvoiceHistoryPageInfo.DataBean.InvoiceApplyVosBean> data) {
        super(R.layout.item_invoice_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHistoryPageInfo.DataBean.InvoiceApplyVosBean item) {
        // The amount is appended with no formatting, so the text depends entirely on how the
        // bean's value converts to a string.
        helper.setText(R.id.tv_time, item.getCreatedTime())
                .setText(R.id.tv_name, item.getAddressee())
                .setText(R.id.tv_phone, item.getAddresseeTel())
                .setText(R.id.tv_price, item.getAmount() + "元");
        // Only TAX_DIS gets the VAT electronic label; every other type falls back to the plain
        // electronic invoice label.
        switch (InvoiceType.getByType(item.getInvoiceType())) {
            case TAX_DIS:
                helper.setText(R.id.tv_invoice_type, R.string.vat_electron);
                break;
            default:
                helper.setText(R.id.tv_invoice_type, R.string.electron_invoice);
                break;
        }
        // Each known status sets color and text together, so a recycled row gets both replaced;
        // for any other status neither the text nor the color of tv_status is set in this bind.
        switch (ApplyStatus.getByType(item.getStatusX())) {
            case APPLYING:
                helper.setTextColor(R.id.tv_status, ColorResolver.getColor(getContext(),R.color.orange_light))
                        .setText(R.id.tv_status, R.string.applying);
                break;
            case PASS:
                helper.setTextColor(R.id.tv_status, ColorResolver.getColor(getContext(),R.color.green))
                        .setText(R.id.tv_status, R.string.pass_status);
                break;
            case Reject:
                helper.setTextColor(R.id.tv_status, ColorResolver.getColor(getContext(),R.color.red_light))
                        .setText(R.id.tv_status, R.string.reject);
                break;
            default:
                break;
        }
    }
}
