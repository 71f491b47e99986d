/*
 * Pairs an invoice-editing view with an abstract presenter. The view can hide or show a dedicated
 * section, display a CompanyInvoiceInfoBean.DataBean, report success and show a PopupWindow that
 * is built elsewhere. The presenter offers two submit operations and a keyword search.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.PopupWindow;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;

public class EditInvoiceContract {
    public interface View extends BaseView{
        void hintDedicatedView();
        void showDedicatedView();
        void showInvoiceInfo(CompanyInvoiceInfoBean.DataBean data);
        void openInvoiceSuccess();
        void showInvoiceInfoPopup(PopupWindow popupWindow);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void submitNormal(@NonNull String invoiceTitle,String taxNumber,String address,
                                          String telephone,String depositBank,String bankAccount,
                                          String emailAddress,double applyAmount);

        /**
         * Takes the same eight leading parameters as submitNormal, in the same order, plus a
         * contact name, contact telephone, province and city.
         */
        public abstract void submitDedicated(@NonNull String invoiceTitle,String taxNumber,String address,
                                             String telephone,String depositBank,String bankAccount,
                                             String emailAddress,double applyAmount,String contactName,
                                             String contactTelephone,String province,String city);

        public abstract void searchTaxInfoByKeyword( String keyword);
    }
}
