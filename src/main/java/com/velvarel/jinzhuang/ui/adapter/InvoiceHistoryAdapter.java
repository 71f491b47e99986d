/*
 * Binds invoice-history rows. convert passes each item to bindInvoiceHistory, which shows the
 * date, the amount with a 元 suffix, the applicant's name, phone and title, and maps the type and
 * status codes to labels.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.InvoiceHistoryModel;

import java.util.List;

public class InvoiceHistoryAdapter extends BaseRecyclerAdapter<InvoiceHistoryModel.Data> {

    /**
     * loadMoreLayoutId is forwarded unchanged to the base adapter, unlike most adapters here.
     */
    public InvoiceHistoryAdapter(Context context, int layoutId, List<InvoiceHistoryModel.Data> data, int loadMoreLayoutId) {
        super(context, layoutId, data, loadMoreLayoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiceHistoryModel.Data item) {
        bindInvoiceHistory(holder, item);
    }

    protected void bindInvoiceHistory(BaseViewHolder holder, InvoiceHistoryModel.Data data) {
        holder.setText(R.id.tv_date, data.getAddTime());
        // The amount is appended as is, so 12.5 shows as "12.5元".
        holder.setText(R.id.tv_amount, data.getAmount() + "元");
        // Only type codes "2", "3" and "4" have labels; any other code clears the invoice type text.
        if (data.getType().equals("2")) {
            holder.setText(R.id.tv_invoice_type, "专用发票");
        } else if (data.getType().equals("3")) {
            holder.setText(R.id.tv_invoice_type, "电子发票");
        } else if (data.getType().equals("4")) {
            holder.setText(R.id.tv_invoice_type, "纸质发票");
        } else {
            holder.setText(R.id.tv_invoice_type, "");
        }
        holder.setText(R.id.tv_name, data.getUserName());
        holder.setText(R.id.tv_phone, data.getPhone());
        holder.setText(R.id.tv_company, data.getTitle());
        // The status view is fetched directly because, unlike the other fields, it also gets a
        // text colour from the app's resources.
        TextView result = (TextView) holder.findView(R.id.tv_result);
        // Status "0" is pending (grey), "1" rejected (red), "2" issued (green); any other value
        // clears the text.
        if (data.getStatus().equals("0")) {
            result.setText("申请中");
            result.setTextColor(context.getResources().getColor(R.color.font_grey));
        } else if (data.getStatus().equals("1")) {
            result.setText("已驳回");
            result.setTextColor(context.getResources().getColor(R.color.font_red));
        } else if (data.getStatus().equals("2")) {
            result.setText("已开票");
            result.setTextColor(context.getResources().getColor(R.color.font_green));
        } else {
            result.setText("");
        }
    }

}
