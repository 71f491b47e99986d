/*
 * Shows a list of mailing addresses for enterprise invoices, each row with name, phone, postcode,
 * address and a default checkbox, and keeps a single selection in the beans' check flags. The host
 * reacts to taps on the checkbox, edit and delete views through child-click callbacks, calls
 * selectItem or removeItem, and reads the chosen address as a key-value map from
 * getCheckedAddress.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceEntAddressBean;

import java.util.List;
import java.util.WeakHashMap;

public class EntInvoiceMailAddressAdapter extends BaseQuickAdapter<InvoiceEntAddressBean.DataBean.ListBean, BaseViewHolder> {
    public EntInvoiceMailAddressAdapter(List<InvoiceEntAddressBean.DataBean.ListBean> data) {
        super(R.layout.item_ent_invoice_mail_address, data);
        // Taps on these three views go to the host's item-child-click listener with the row
        // position, not to the row click.
        addChildClickViewIds(R.id.cb_is_default, R.id.ll_edit, R.id.ll_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntAddressBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_mail_name, item.getAddressee())
                .setText(R.id.tv_mail_phone, item.getAddresseeTel())
                .setText(R.id.tv_zip_code, item.getPostcode())
                .setText(R.id.tv_detail_address, item.getAddress());
        ((CompoundButton) helper.getView(R.id.cb_is_default)).setChecked(item.isCheck());
    }

    /**
     * Returns the first checked row's fields under the keys addressee, addresseeTel, postcode and
     * address, or null when no row is checked or the list is empty.
     */
    public WeakHashMap<String, Object> getCheckedAddress() {
        WeakHashMap<String, Object> hashMap = null;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isCheck()) {
                hashMap = new WeakHashMap<>();
                hashMap.put("addressee", getData().get(i).getAddressee());
                hashMap.put("addresseeTel", getData().get(i).getAddresseeTel());
                hashMap.put("postcode", getData().get(i).getPostcode());
                hashMap.put("address", getData().get(i).getAddress());
                break;
            }
        }
        return hashMap;
    }

    public void removeItem(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Clears every flag before setting the one at position, so at most one address is checked; an
     * out-of-range position throws IndexOutOfBoundsException after the flags are already cleared.
     */
    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setCheck(false);
        }
        getData().get(position).setCheck(true);
        notifyDataSetChanged();
    }
}
