/*
 * Lists invoice type names and shows a selection marker on the row whose adapter position equals
 * the index given at construction.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InvoiceTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Set only by the constructor; nothing in this class changes it, so a different selection
     * needs a new adapter.
     */
    private int selectedPosition = 0;

    public InvoiceTypeAdapter(List<String> data, int selectedPosition) {
        super(com.velvarel.jinzhuang.R.layout.item_invoice_type, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, String item) {
        TextView title = helper.getView(R.id.title);
        ImageView is_select = helper.getView(com.velvarel.jinzhuang.R.id.is_select);


        // A null entry gets an empty title and leaves the marker's visibility as it is; non-null
        // entries set both.
        if (item == null) {
            title.setText("");
        } else {

            // Compares the holder's live position: with selectedPosition 1, only the second row
            // shows the marker and all others hide it with GONE.
            if (helper.getAdapterPosition() == selectedPosition) {
                is_select.setVisibility(View.VISIBLE);
            } else {
                is_select.setVisibility(View.GONE);
            }

            title.setText(item);
        }

    }
}
