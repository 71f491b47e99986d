/*
 * Binds selectable invoice orders. Each row shows the end time, energy in 度, station name and paid
 * amount, plus a checkbox backed by the item's checked flag. Ticking the box, or tapping the row
 * container, which toggles it, writes the new state back into the adapter's list and notifies an
 * optional OnItemCheckedChangeListener.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.InvoiceOrderModel;

import java.util.List;

public class InvoiceOrderAdapter extends BaseRecyclerAdapter<InvoiceOrderModel.Data> {

    public InvoiceOrderAdapter(Context context, int layoutId, List<InvoiceOrderModel.Data>
            data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiceOrderModel.Data item) {
        bindInvoiceOrder(holder, item);
    }

    protected void bindInvoiceOrder(final BaseViewHolder holder, InvoiceOrderModel.Data
            data) {
        holder.setText(R.id.tv_date, data.getEndTime());
        holder.setText(R.id.tv_power, data.getPower() + "度");
        holder.setText(R.id.tv_epgName, data.getEpgName());
        holder.setText(R.id.tv_amount, data.getPayAmount() + "元");
        final CheckBox cb = ((CheckBox) holder.findView(R.id.cb_checked));
        // The listener is attached before setChecked. Restoring a recycled box that showed the
        // opposite state therefore fires it too, which stores the same value back and notifies
        // checkedListener.
        cb.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // InvoiceOrderAdapter.this is required because the parameter data shadows the
                // inherited list. The index is read from the holder when the event fires.
                InvoiceOrderAdapter.this.data.get(holder.getItemPosition()).setChecked(b);
                if (checkedListener != null)
                    checkedListener.onItemChecked();
            }
        });
        cb.setChecked(data.isChecked());
        holder.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is computed from the model's flag, and the box's change listener then
                // writes it back.
                cb.setChecked(!InvoiceOrderAdapter.this.data.get(holder
                        .getItemPosition()).isChecked());
            }
        });
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener
                                                       checkedChangeListener) {
        this.checkedListener = checkedChangeListener;
    }

    private OnItemCheckedChangeListener checkedListener;

    /**
     * onItemChecked carries no arguments, so a receiver has to read the adapter's list to learn
     * the selection.
     */
    public interface OnItemCheckedChangeListener {
        void onItemChecked();
    }
}
