package app.presenter;

import android.content.Intent;
import android.widget.PopupWindow;

import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;

import app.network.MessageView;

/**
 * Callbacks for showing a popup, starting an intent, company data and uploaded images.
 */
public interface InvoiceMakeView extends MessageView {

    void showPopup(PopupWindow popup);

    void openIntent(Intent intent);

    void showCompanyInfo(CompanyInvoiceInfoBean.DataBean data);

    void showUploadedImage(String imagePath, int slot);
}
