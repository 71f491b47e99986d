/*
 * Lists invoice type strings in a vertical RecyclerView through an InvoiceTypeAdapter built once
 * in the constructor from the list and the selected position. A chainable setter attaches the item
 * click listener; the popup does no selection handling or dismissing of its own.
 */
package app.stake.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ColorResolver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.adapter.InvoiceTypeAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class InvoiceTypePopup extends BasePopupWindow {
    private InvoiceTypeAdapter adapter;
    private RecyclerView recyclerView;
    private int selectedIndex;
    private List<String> types;

    public InvoiceTypePopup(Context context, List<String> list, int selectedPosition) {
        super(context);
        setContentView(R.layout.popup_list_word_layout);
        recyclerView = getContentView().findViewById(R.id.list_rv);
        types = list;
        // Stored before initAdapter(), which reads both fields to build the adapter; the list
        // cannot be replaced afterwards.
        selectedIndex = selectedPosition;
        initAdapter();
        setBackgroundColor(ColorResolver.getColor(context, R.color.transparent));
    }

    private void initAdapter() {
        adapter = new InvoiceTypeAdapter(types, selectedIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null listener is ignored and any earlier one stays attached; the popup is returned either
     * way for chaining.
     */
    public InvoiceTypePopup setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener == null) {
            return this;
        }
        InvoiceTypeAdapter invoiceTypeAdapter = adapter;
        if (invoiceTypeAdapter != null) {
            invoiceTypeAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }
}
