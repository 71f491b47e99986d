package app.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;

import java.util.WeakHashMap;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to InvoiceMakeView. Subclasses implement uploadLicenseImage with an
 * image path and slot, and also saveEnt and searchInvoiceInfo.
 */
public abstract class InvoiceEntPresenter extends BasePresenter<InvoiceMakeView, BaseModel> {
    public InvoiceEntPresenter(Context context) {
        super(context);
    }

    public abstract void uploadLicenseImage(String imagePath, int slot);

    public abstract void saveEnt(WeakHashMap<String, Object> params, InvoiceEntMemberInfo.DataBean info);

    public abstract void searchInvoiceInfo(String companyName);
}
