/*
 * Lists company invoice entries in item_company_invoice_info, putting each entry's unitName into
 * the row's single text view; nothing else is bound, and the adapter holds no state of its own.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import com.velvarel.jinzhuang.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;

import java.util.List;

public class CompanyInvoiceInfoAdapter extends BaseQuickAdapter<CompanyInvoiceInfoBean.DataBean, BaseViewHolder> {
    public CompanyInvoiceInfoAdapter(List<CompanyInvoiceInfoBean.DataBean> data) {
        super(R.layout.item_company_invoice_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInvoiceInfoBean.DataBean item) {
        helper.setText(R.id.text, item.getUnitName());
    }
}
