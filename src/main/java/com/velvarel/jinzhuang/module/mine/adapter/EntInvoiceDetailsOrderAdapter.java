/*
 * Lists the months of an invoice, each with a header and a collapsible nested list of its orders
 * from an EntInvoiceDetailsOrdersAdapter kept on the bean. The bean's show flag decides visibility
 * and the arrow's angle. toggleShow flips that flag and setDetailsAdapterAt attaches the nested
 * adapter; both refresh the whole list, so each row is rebound from its bean.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceEntYmOrderBean;

import java.util.List;

import app.common.util.RotateAnimUtils;

public class EntInvoiceDetailsOrderAdapter extends BaseQuickAdapter<InvoiceEntYmOrderBean, BaseViewHolder> {

    public EntInvoiceDetailsOrderAdapter(List<InvoiceEntYmOrderBean> data) {
        super(R.layout.item_ent_invoice_details_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntYmOrderBean item) {
        helper.setText(R.id.text_year_month, item.getYearMonth());
        RecyclerView rvMonthDate = helper.getView(R.id.rv_month_date);

        rvMonthDate.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置内容区adapter
        if (item.getDetailsAdapter() != null) {
            rvMonthDate.setAdapter(item.getDetailsAdapter());
        } else {
            // Clearing the adapter stops a reused row from showing the previous month's orders.
            rvMonthDate.setAdapter(null);
        }

        //设置hidden、角度
        if (item.isShow()) {
            rvMonthDate.setVisibility(View.VISIBLE);
            //flip the iv
            RotateAnimUtils.rotateToAngle(helper.getView(R.id.iv_right_arrow), 90.0F);
        } else {
            rvMonthDate.setVisibility(View.GONE);
            RotateAnimUtils.rotateToZero(helper.getView(R.id.iv_right_arrow), 90.0F);
        }
    }

    /**
     * A null detailsAdapter keeps the stored one, but the whole list is still refreshed; position
     * must be inside getData().
     */
    public void setDetailsAdapterAt(int position, EntInvoiceDetailsOrdersAdapter detailsAdapter) {
        if (detailsAdapter != null) {
            getData().get(position).setDetailsAdapter(detailsAdapter);
        }
        notifyDataSetChanged();
    }

    public void toggleShow(int position) {
        getData().get(position).setShow(!getData().get(position).isShow());
        notifyDataSetChanged();
    }
}
