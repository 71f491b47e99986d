/*
 * Lists companies for selection by name and shows the select icon on the row whose tenantCompanyId
 * equals the selectedCompanyId given at construction. The selected id stays fixed for the
 * adapter's life, since it is private and no method here changes it.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.bean.InvoiceOrderCompany;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<InvoiceOrderCompany.DataBean, BaseViewHolder> {

    private String selectedCompanyId;

    public CompanyAdapter(List<InvoiceOrderCompany.DataBean> data, String selectedCompanyId) {
        super(R.layout.item_company, data);
        this.selectedCompanyId = selectedCompanyId;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderCompany.DataBean item) {
        TextView tvTitle = helper.getView(R.id.title);
        ImageView ivSelect = helper.getView(com.velvarel.jinzhuang.R.id.iv_select);

        if (item == null) {
            tvTitle.setText("null");
            return;
        }

        // The comparison uses equals on the item's id, so a null selectedCompanyId marks no row.
        if (item.getTenantCompanyId().equals(selectedCompanyId)) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getCompanyName());
    }
}
