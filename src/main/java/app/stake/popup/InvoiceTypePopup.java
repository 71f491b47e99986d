package app.stake.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ColorResolver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.adapter.InvoiceTypeAdapter;

import java.util.List;

import razerdp.basepopup.f_2;

public class InvoiceTypePopup extends f_2 {
    private InvoiceTypeAdapter adapter;
    private RecyclerView recyclerView;
    private int selectedIndex;
    private List<String> types;

    public InvoiceTypePopup(Context context, List<String> list, int selectedPosition) {
        super(context);
        recyclerView = s().findViewById(R.id.list_rv);
        // types and selectedIndex are read by initAdapter(), so they must be assigned before it.
        // selectedPosition is passed through without a range check.
        types = list;
        selectedIndex = selectedPosition;
        initAdapter();
        X(ColorResolver.getColor(context, R.color.transparent));
    }

    private void initAdapter() {
        adapter = new InvoiceTypeAdapter(types, selectedIndex);
        recyclerView.setLayoutManager(new LinearLayoutManager(t()));
        recyclerView.setAdapter(adapter);
    }

    public InvoiceTypePopup setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        // A null listener is ignored and any earlier one stays. Otherwise it is handed to the
        // adapter unchanged.
        if (onItemClickListener == null) {
            return this;
        }
        InvoiceTypeAdapter invoiceTypeAdapter = adapter;
        if (invoiceTypeAdapter != null) {
            invoiceTypeAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    @Override // razerdp.basepopup.f_2
    public View a() {
        return l(R.layout.popup_list_word_layout);
    }
}
