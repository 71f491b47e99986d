/*
 * Backs an enterprise invoice form with three server calls. A keyword search fetches matching tax
 * records and lists them in a popup that is built on first use and reused afterwards, and picking
 * a row pushes it into the form through the view. Saving posts the form fields and, on success,
 * closes the screen with the caller's member data attached to the result intent. A voucher upload
 * sends a local image file and returns its stored path to the view together with the slot index.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.adapter.CompanyInvoiceInfoAdapter;
import com.velvarel.jinzhuang.module.mine.contract.EntInvoiceAddInfoContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.net.upyun.RxUpYunFileCallBack;
import com.velvarel.jinzhuang.net.upyun.UpYunFileUtils;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EntInvoiceAddInfoPresenter extends EntInvoiceAddInfoContract.Presenter {

    private CompanyInvoiceInfoAdapter invoiceInfoAdapter;
    private PopupWindow invoiceTitlePopup;
    /**
     * Gate for searchTaxInfoByKeyword, cleared only while a chosen popup row is being written into
     * the form.
     */
    private boolean canSearch = true;

    public EntInvoiceAddInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public void searchTaxInfoByKeyword(String keyword) {
        // While the gate is down a search is dropped, not deferred.
        if (!canSearch) {
            return;
        }
        InvoiceApi.getInstance()
                .getTaxInfoByKeyword(keyword)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CompanyInvoiceInfoBean>(getContext(), false) {
                    @Override
                    public void onSuccess(CompanyInvoiceInfoBean bean) {
                        super.onSuccess(bean);
                        showInvoiceInfoPopup(bean.getData());
                    }
                });
    }

    private void showInvoiceInfoPopup(List<CompanyInvoiceInfoBean.DataBean> dataList) {
        // The popup, its layout and its adapter are created once, and later searches only swap the
        // adapter's rows. The row listener reads from the adapter, so it sees the current results.
        if (null == invoiceTitlePopup) {
            invoiceTitlePopup = new PopupWindow(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_invoice, null);
            invoiceTitlePopup.setContentView(view);
            invoiceTitlePopup.setOutsideTouchable(true);
            invoiceTitlePopup.setBackgroundDrawable(new BitmapDrawable());
            invoiceTitlePopup.setOnDismissListener(() -> invoiceTitlePopup.dismiss());
            // The height is 300 in AutoSize's mm unit, converted to pixels for the current screen.
            invoiceTitlePopup.setHeight(AutoSizeUtils.mm2px(getContext(), 300));

            RecyclerView invoiceInfoRv = view.findViewById(R.id.mRecyclerView);
            invoiceInfoAdapter = new CompanyInvoiceInfoAdapter(dataList);
            invoiceInfoAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Block searches while the chosen entry is being shown
                canSearch = false;
                getmView().setInvoiceTitleData(invoiceInfoAdapter.getData().get(position));
                // The gate is restored as soon as setInvoiceTitleData returns, so it only blocks
                // searches made synchronously inside that call.
                canSearch = true;
            });
            invoiceInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
            invoiceInfoRv.setAdapter(invoiceInfoAdapter);
        }
        // Runs on every search, the first included, so the popup lists the latest response.
        invoiceInfoAdapter.setNewData(dataList);
        getmView().showInvoiceSearchPopup(invoiceTitlePopup);
    }

    @Override
    public void saveEntInvoiceInfo(WeakHashMap<String, Object> queryMap, InvoiceEntMemberInfo.DataBean bean) {
        InvoiceApi.getInstance()
                .saveEntInvoiceInfo(queryMap)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StringBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StringBean bean1) {
                        super.onSuccess(bean1);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The result carries the bean passed in by the caller, not the server
                        // reply, under the SERIALIZABLE_DATA key name.
                        bundle.putSerializable(IntentKey.SERIALIZABLE_DATA.name(), bean);
                        intent.putExtras(bundle);
                        getmView().finish(intent);
                    }
                });
    }

    @Override
    public void postVoucherImagePath(String path, int index) {
        UpYunFileUtils
                .getInstance()
                .uploadEnterpriseImage(new File(path))
                .compose(RxUtils.getSchedulerTransformer())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxUpYunFileCallBack(getContext(), true) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        // index is passed back unchanged, so the view can store the returned path
                        // in the slot the image was picked for.
                        getmView().setImagePath(result, index);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets no path, and a centered toast asks the user to
                        // retry.
                        ToastUtil.initToastCenter("图片保存失败，请重试");
                    }
                });
    }
}
