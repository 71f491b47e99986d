/*
 * View callbacks for an invoice title screen: an empty state, showing a popup window, and
 * displaying company invoice data.
 */
package app.presenter;

import android.widget.PopupWindow;

import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;

import app.network.MessageView;

public interface InvoiceTitleView extends MessageView {

    void showInvoiceEmpty();

    void showPopup(PopupWindow popup);

    void showInvoiceInfo(CompanyInvoiceInfoBean.DataBean data);
}
