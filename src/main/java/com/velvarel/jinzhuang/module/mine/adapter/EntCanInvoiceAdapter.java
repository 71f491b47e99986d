/*
 * Lists invoiceable months, each with a checkbox and a collapsible nested list of that month's
 * orders, held on the bean as an EntCanInvoiceDetailsAdapter. The checkbox writes straight into
 * the bean's check flag. getSelectedYearMonths and getCheckedTotal read those flags to build the
 * chosen months and their summed price. checkAll, toggleShow and setDetailsAdapterAt change the
 * beans and then refresh the whole list, so convert reapplies every row.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceEntYmDataBean;

import java.math.BigDecimal;
import java.util.List;

import app.common.util.RotateAnimUtils;

public class EntCanInvoiceAdapter extends BaseQuickAdapter<InvoiceEntYmDataBean, BaseViewHolder> {

    public EntCanInvoiceAdapter(List<InvoiceEntYmDataBean> data) {
        super(R.layout.item_ent_can_invoice, data);
        addChildClickViewIds(R.id.cb_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntYmDataBean item) {
        helper.setText(R.id.cb_select, item.getYearMonth());
        CompoundButton cbSelect = helper.getView(R.id.cb_select);
        // Detaching the listener first keeps setChecked from firing the previous item's listener
        // on a reused row, which would write this item's state into that earlier item.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(item.isCheck());
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> bindCheckState(item, buttonView, isChecked));


        RecyclerView rvMonthDate = helper.getView(R.id.rv_can_invoice_detail_date);

        rvMonthDate.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置内容区adapter
        if (item.getDetailsAdapter() != null) {
            rvMonthDate.setAdapter(item.getDetailsAdapter());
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

    private static void bindCheckState(InvoiceEntYmDataBean item, CompoundButton buttonView, boolean isChecked) {
        item.setCheck(isChecked);
    }

    //选中项
    public String getSelectedYearMonths() {
        // Each checked month is followed by a comma, so checking A and C gives "A,C,"; with
        // nothing checked the result is an empty string.
        StringBuilder tagText = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isCheck()) {
                tagText.append(getData().get(i).getYearMonth()).append(",");
            }
        }
        return tagText.toString();
    }

    /**
     * Sums the checked monthPrice values in BigDecimal and rounds half up to two places, so 10.125
     * and 5 give 15.13; with nothing checked it returns 0.0.
     */
    public double getCheckedTotal() {
        BigDecimal sum = new BigDecimal(0);
        for (InvoiceEntYmDataBean bean : getData()) {
            if (bean.isCheck()) {
                sum = sum.add(new BigDecimal(bean.getMonthPrice()));
            }
        }
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * A null detailsAdapter keeps the stored one, but the list is still refreshed; position must
     * be inside getData().
     */
    public void setDetailsAdapterAt(int position, EntCanInvoiceDetailsAdapter detailsAdapter) {
        if (detailsAdapter != null) {
            getData().get(position).setDetailsAdapter(detailsAdapter);
        }
        notifyDataSetChanged();
    }

    public void checkAll(boolean isCheckAll) {
        for (InvoiceEntYmDataBean data : getData()) {
            data.setCheck(isCheckAll);
        }
        notifyDataSetChanged();
    }

    public void toggleShow(int position) {
        getData().get(position).setShow(!getData().get(position).isShow());
        notifyDataSetChanged();
    }
}
