/*
 * Pairs an invoice-information view with an abstract presenter. The view receives a PopupWindow to
 * show, an image path tagged with an int type, invoice title data and a finishing Intent. The
 * presenter takes image paths with their int type, searches by keyword, and saves from a map plus
 * an InvoiceEntMemberInfo.DataBean.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;

import java.util.WeakHashMap;

public class EntInvoiceAddInfoContract {
    public interface View extends BaseView{
        void showInvoiceSearchPopup(PopupWindow popupWindow);
        void setImagePath(String path,int imageType);
        void finish(Intent intent);
        void setInvoiceTitleData(CompanyInvoiceInfoBean.DataBean dataBean);
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        public abstract void postVoucherImagePath(String path,int imageType);
        public abstract void searchTaxInfoByKeyword(String keyword);
        /**
         * The map is a WeakHashMap, whose entries can disappear once their keys lose other strong
         * references.
         */
        public abstract void saveEntInvoiceInfo(WeakHashMap<String,Object> map, InvoiceEntMemberInfo.DataBean dataBean);
    }
}
