/*
 * Supports entering company invoice details: a company name search fills a popup list of matching
 * invoice records, and picking one hands it to the view. It also uploads a license image for a
 * given slot and saves the member's invoice info, returning the saved data through an Intent. The
 * popup and its adapter are created lazily on the first search result and reused afterwards. The
 * itemSelectEnabled flag suppresses searches while a picked record is being pushed to the view.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.adapter.CompanyInvoiceInfoAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.InvoiceApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.presenter.InvoiceEntPresenter;
import app.upload.LoadingObserver;
import app.upload.UploadManager;

import app.constant.IntentKey;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CompanyInvoiceInfoPresenter extends InvoiceEntPresenter {
    private CompanyInvoiceInfoAdapter invoiceAdapter;
    /**
     * False only during onInvoiceItemClick; searchInvoiceInfo does nothing while it is false, so a
     * search started synchronously from inside showCompanyInfo is skipped.
     */
    private boolean itemSelectEnabled = true;
    private PopupWindow invoicePopup;

    public CompanyInvoiceInfoPresenter(Context context) {
        super(context);
    }

    private void onInvoiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        itemSelectEnabled = false;
        // Passes the tapped record to the view, then re-enables searching.
        getView().showCompanyInfo((CompanyInvoiceInfoBean.DataBean) invoiceAdapter.getData().get(position));
        itemSelectEnabled = true;
    }

    private void showInvoicePopup(List<CompanyInvoiceInfoBean.DataBean> data) {
        // Built once; later calls only replace the adapter data and show the popup again.
        if (invoicePopup == null) {
            invoicePopup = new PopupWindow(getContext());
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_location_list, null);
            invoicePopup.setContentView(popupView);
            invoicePopup.setOutsideTouchable(true);
            // A background drawable together with setOutsideTouchable lets a touch outside the
            // popup dismiss it.
            invoicePopup.setBackgroundDrawable(new BitmapDrawable());
            invoicePopup.setOnDismissListener(() -> dismissPopup());
            // Height is 300 in AutoSize mm units, converted to pixels for the current screen.
            invoicePopup.setHeight(AutoSizeUtils.mm2px(getContext(), 300.0f));
            RecyclerView locationList = popupView.findViewById(R.id.location_list);
            invoiceAdapter = new CompanyInvoiceInfoAdapter(data);
            invoiceAdapter.setOnItemClickListener((adapter, view, position) -> onInvoiceItemClick(adapter, view, position));
            locationList.setLayoutManager(new LinearLayoutManager(getContext()));
            locationList.setAdapter(invoiceAdapter);
        }
        // Replaces the list with the newest results before the view shows the popup.
        invoiceAdapter.setNewData(data);
        getView().showPopup(invoicePopup);
    }

    private void dismissPopup() {
        invoicePopup.dismiss();
    }

    @Override
    public void uploadLicenseImage(String imagePath, final int slot) {
        // Uploads the image with a loading indicator; on success the view receives the uploaded
        // path together with slot so it can place it, and on failure a fixed retry toast follows
        // the default error handling.
        UploadManager.getInstance().uploadCompanyImage(new File(imagePath)).compose(RxUtils.ioMainTransformer()).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new LoadingObserver(getContext(), true) {
            @Override
            public void onNext(String uploadedPath) {
                super.onNext(uploadedPath);
                getView().showUploadedImage(uploadedPath, slot);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showCenteredToastMessage("图片保存失败，请重试");
            }
        });
    }

    @Override
    public void saveEnt(WeakHashMap<String, Object> params, final InvoiceEntMemberInfo.DataBean info) {
        // On success the caller's info object, not the server response, is put as a Serializable
        // under SERIALIZABLE_DATA and the Intent goes to the view.
        InvoiceApi.getInstance().saveOrUpdateMemberInvoiceInfo(params).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext(), true) {
            @Override
            public void onSuccess(StringBean stringBean) {
                super.onSuccess(stringBean);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable(IntentKey.SERIALIZABLE_DATA.name(), info);
                intent.putExtras(bundle);
                getView().openIntent(intent);
            }
        });
    }

    @Override
    public void searchInvoiceInfo(String companyName) {
        if (itemSelectEnabled) {
            // Searches without a loading dialog and opens or refreshes the popup with the returned
            // list.
            InvoiceApi.getInstance().queryInvoiceInfo(companyName).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<CompanyInvoiceInfoBean>(getContext(), false) {
                @Override
                public void onSuccess(CompanyInvoiceInfoBean companyInvoiceInfoBean) {
                    super.onSuccess(companyInvoiceInfoBean);
                    showInvoicePopup(companyInvoiceInfoBean.getData());
                }
            });
        }
    }
}
