package com.velvarel.jinzhuang.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceEntAddressBean;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Invoice mailing addresses, at most one marked default. Taps on the default box, edit and delete
 * go to the adapter's child click listener.
 */
public class EntInvoiceMailAddressAdapter extends BaseQuickAdapter<InvoiceEntAddressBean.DataBean.ListBean, BaseViewHolder> {
    public EntInvoiceMailAddressAdapter(List<InvoiceEntAddressBean.DataBean.ListBean> data) {
        super(R.layout.item_ent_invoice_mail_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceEntAddressBean.DataBean.ListBean item) {
        // The checkbox only mirrors isCheck(); selection changes through selectItem().
        helper.setText(R.id.tv_mail_name, item.getAddressee())
                .setText(R.id.tv_mail_phone, item.getAddresseeTel())
                .setText(R.id.tv_zip_code, item.getPostcode())
                .setText(R.id.tv_detail_address, item.getAddress())
                .setChecked(R.id.cb_is_default, item.isCheck())
                .addOnClickListener(R.id.cb_is_default)
                .addOnClickListener(R.id.ll_edit)
                .addOnClickListener(R.id.ll_delete);
    }

    /**
     * Returns the first checked address as four named fields, or null when no item is checked.
     */
    public WeakHashMap<String, Object> getCheckedAddress() {
        WeakHashMap<String, Object> hashMap = null;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                hashMap = new WeakHashMap<>();
                hashMap.put("addressee", mData.get(i).getAddressee());
                hashMap.put("addresseeTel", mData.get(i).getAddresseeTel());
                hashMap.put("postcode", mData.get(i).getPostcode());
                hashMap.put("address", mData.get(i).getAddress());
                break;
            }
        }
        return hashMap;
    }

    /**
     * Removing the checked item leaves nothing checked, so getCheckedAddress() then returns null.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Clears every item before checking one, so only one item is ever checked. An out-of-range
     * position throws after all items are already unchecked.
     */
    public void selectItem(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setCheck(false);
        }
        mData.get(position).setCheck(true);
        notifyDataSetChanged();
    }
}
