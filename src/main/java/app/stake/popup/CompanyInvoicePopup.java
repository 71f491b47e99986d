package app.stake.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ColorResolver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceOrderCompany;
import com.velvarel.jinzhuang.module.mine.adapter.CompanyAdapter;

import java.util.List;

import razerdp.basepopup.f_2;

public class CompanyInvoicePopup extends f_2 {
    private CompanyAdapter adapter;
    private RecyclerView recyclerView;
    private List<InvoiceOrderCompany.DataBean> companies;
    private String selectedName;

    public CompanyInvoicePopup(Context context, List<InvoiceOrderCompany.DataBean> companyList, String selected) {
        super(context);
        recyclerView = s().findViewById(R.id.list_rv);
        // Both fields must be set before initAdapter(), which builds the adapter from them.
        // Reassigning them later would not rebuild it.
        companies = companyList;
        selectedName = selected;
        initAdapter();
        X(ColorResolver.getColor(context, R.color.transparent));
    }

    private void initAdapter() {
        adapter = new CompanyAdapter(companies, selectedName);
        recyclerView.setLayoutManager(new LinearLayoutManager(t()));
        recyclerView.setAdapter(adapter);
    }

    public CompanyInvoicePopup setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        // A null listener is ignored, leaving any earlier one. A real one goes straight to the
        // adapter, with no selection handling here.
        if (onItemClickListener == null) {
            return this;
        }
        CompanyAdapter companyAdapter = adapter;
        if (companyAdapter != null) {
            companyAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    @Override // razerdp.basepopup.f_2
    public View a() {
        return l(R.layout.popup_list_word_layout);
    }
}
