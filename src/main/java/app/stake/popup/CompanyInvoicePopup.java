/*
 * Lists companies in a vertical RecyclerView whose CompanyAdapter is built once in the constructor
 * from the given list and selected name. Callers then attach an item click listener through a
 * setter that returns the popup for chaining; the popup has no selection or dismiss logic of its
 * own.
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
import com.velvarel.jinzhuang.bean.InvoiceOrderCompany;
import com.velvarel.jinzhuang.module.mine.adapter.CompanyAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CompanyInvoicePopup extends BasePopupWindow {
    private CompanyAdapter adapter;
    private RecyclerView recyclerView;
    private List<InvoiceOrderCompany.DataBean> companies;
    private String selectedName;

    public CompanyInvoicePopup(Context context, List<InvoiceOrderCompany.DataBean> companyList, String selected) {
        super(context);
        setContentView(R.layout.popup_list_word_layout);
        // Looked up before initAdapter(), which attaches the layout manager and adapter to it.
        recyclerView = getContentView().findViewById(R.id.list_rv);
        companies = companyList;
        selectedName = selected;
        initAdapter();
        setBackgroundColor(ColorResolver.getColor(context, R.color.transparent));
    }

    private void initAdapter() {
        adapter = new CompanyAdapter(companies, selectedName);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null listener is ignored and leaves any earlier one in place; adapter is set in the
     * constructor, so after construction the null check always passes.
     */
    public CompanyInvoicePopup setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener == null) {
            return this;
        }
        CompanyAdapter companyAdapter = adapter;
        if (companyAdapter != null) {
            companyAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }
}
