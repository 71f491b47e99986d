/*
 * Lists the member's invoice mailing addresses, lets the user edit, select or delete them, and
 * submits an enterprise invoice application. initRecyclerView sets up the list and makes the first
 * load with a loading indicator. A pull-to-refresh reloads it quietly and uses isRf so that only
 * that reload closes the refresh header. applyEntInvoice needs a selected address. It merges that
 * address's fields and the company and invoice data into one parameter map and posts it. After a
 * success or a failed response, the screen closes and an event asks listeners to reload enterprise
 * invoice data.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.utils.PreferenceTool;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.InvoiceEntAddressBean;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.activity.EntInvoiceMailAddressAddAlterActivity;
import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceMailAddressAdapter;
import com.velvarel.jinzhuang.module.mine.contract.EntInvoiceMailAddressContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

public class EntInvoiceMailAddressPresenter extends EntInvoiceMailAddressContract.Presenter {

    /**
     * True only while a pull-to-refresh reload is pending; every callback resets it, so the first
     * load never touches the refresh header.
     */
    private boolean isRf;
    private EntInvoiceMailAddressAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Request parameters for applyEntInvoice; it is never cleared, so keys from an earlier call
     * stay unless overwritten.
     */
    private WeakHashMap<String,Object> hashMap = new WeakHashMap<>();


    public EntInvoiceMailAddressPresenter(Context context) {
        super(context);
    }

    @Override
    public void initRecyclerView(RecyclerView mRecy, SmartRefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        mAdapter = new EntInvoiceMailAddressAdapter(null);
        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecy.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecy);
        // Child views in a row are told apart by id: edit, select checkbox and delete.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_address_alter:
                    // Opens the add/alter screen with the row's current values packed in a bundle
                    // under the extra "addressData".
                    Intent intent= new Intent(getContext(),EntInvoiceMailAddressAddAlterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("addressee",mAdapter.getData().get(position).getAddressee());
                    bundle.putString("addresseeTel",mAdapter.getData().get(position).getAddresseeTel());
                    bundle.putString("postCode",mAdapter.getData().get(position).getPostcode());
                    bundle.putString("address",mAdapter.getData().get(position).getAddress());
                    bundle.putInt("invoiceAddressId",mAdapter.getData().get(position).getInvoiceAddressId());

                    intent.putExtra("addressData",bundle);
                    getContext().startActivity(intent);

                    break;
                case R.id.cb_mailing:
                    // Marks the tapped address as the selected mailing address.
                    mAdapter.setCheckClick(position);
                    break;
                case R.id.tv_del:
                    // The position is passed along so the row can be removed locally once the
                    // server confirms the delete.
                    doDeleteAddress(mAdapter.getData().get(position).getInvoiceAddressId(),position);
                    break;

            }

        });

        this.mRefreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Set before the request so that whichever callback runs closes the refresh header.
            isRf = true;
            initAddressData(false);
        });
        // The address list arrives in one response, so paging is switched off.
        this.mRefreshLayout.setEnableLoadMore(false);

        // The first load runs at once with a loading indicator, unlike the quiet pull-to-refresh
        // reload.
        initAddressData(true);
    }

    private void initAddressData(boolean showloading) {

        // The member id is read from stored preferences on every load.
        InvoiceApi.getInstance().getInvoiceAddressListByMemberId(PreferenceTool.getString("memberId"))
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<InvoiceEntAddressBean>(getContext(),showloading) {
                    @Override
                    public void onSuccess(InvoiceEntAddressBean addressBean) {
                        super.onSuccess(addressBean);
                        mAdapter.setNewData(addressBean.getData().getList());
                        // After each load the first address becomes the selection. An empty list
                        // leaves nothing selected, so applyEntInvoice stops with a toast.
                        if (addressBean.getData().getList().size() != 0){
                            mAdapter.setCheckClick(0);
                        }
                        if (isRf){
                            isRf = false;
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailed(InvoiceEntAddressBean addressBean) {
                        super.onFailed(addressBean);
                        if (isRf){
                            isRf = false;
                            mRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (isRf){
                            isRf = false;
                            mRefreshLayout.finishRefresh(false);
                        }

                    }
                });

    }

    @Override
    public void applyEntInvoice(InvoiceEntMemberInfo.DataBean dataBean) {
        // No selected address means no mailing data; the toast asks the user to choose a mailing
        // address, and nothing is sent.
        if (mAdapter.getCheckItemData() == null){
            ToastUtil.initToastCenter("请选择寄送地址");
            return;
        }
        // Address fields go in first; any invoice field put afterwards under the same key
        // overwrites them.
        hashMap.putAll(mAdapter.getCheckItemData());
        hashMap.put("amount",dataBean.getTotalPrice());
        hashMap.put("yearMonth",dataBean.getSelectYM());
        hashMap.put("invoiceType",dataBean.getInvoiceType());
        hashMap.put("invoiceTitle",dataBean.getInvoiceTitle());
        hashMap.put("companyCredit",dataBean.getCompanyCredit());
        hashMap.put("companyAddress",dataBean.getCompanyAddress());
        hashMap.put("companyTel",dataBean.getCompanyTel());
        hashMap.put("companyBank",dataBean.getCompanyBank());
        hashMap.put("companyBankAccount",dataBean.getCompanyBankAccount());
        hashMap.put("registerAddress",dataBean.getRegisterAddress());
        hashMap.put("registerTel",dataBean.getRegisterTel());
        hashMap.put("licenseImg1",dataBean.getLicenseImg1());
        hashMap.put("licenseImg2",dataBean.getLicenseImg2());
        hashMap.put("licenseImg3",dataBean.getLicenseImg3());

        InvoiceApi.getInstance().applyEntInvoice(hashMap)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(),true) {
                    @Override
                    public void onSuccess(StringBean stringBean) {
                        super.onSuccess(stringBean);
                        // Tells the user the application was submitted and awaits staff review
                        // before closing.
                        ToastUtil.initToastCenter("申请成功，请等待工作人员审核");
                        getmView().finishAt();
                        EventBus.getDefault().post(new BaseEvent(EventType.REF_ENT_INVOICE_DATA));
                    }

                    @Override
                    public void onFailed(StringBean stringBean) {
                        super.onFailed(stringBean);
                        // A failed response also closes the screen and triggers a reload of
                        // invoice data. Network errors reach onError, which is not overridden, so
                        // the screen stays open then.
                        getmView().finishAt();
                        EventBus.getDefault().post(new BaseEvent(EventType.REF_ENT_INVOICE_DATA));
                    }


                });


    }


    /**
     * Deletes on the server first and removes the row at pos only after success; on failure the
     * list is left as it was.
     */
    private void doDeleteAddress(int invoiceAddressId,int pos) {
        InvoiceApi.getInstance().deleteInvoiceAddress(String.valueOf(invoiceAddressId))
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(),true) {
                    @Override
                    public void onSuccess(StringBean stringBean) {
                        super.onSuccess(stringBean);
                        mAdapter.removeAddress(pos);
                    }
                });
    }
}
