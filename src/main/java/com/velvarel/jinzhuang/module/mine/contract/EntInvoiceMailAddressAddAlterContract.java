/*
 * Pairs a mailing-address editing view, which can only finish, with an abstract presenter that
 * saves or deletes an address by int id.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class EntInvoiceMailAddressAddAlterContract {
    public interface View extends BaseView{
        void finishAt();
    }

    public static abstract class Presenter extends BasePresenter<View,BaseModel>{
        public Presenter(Context context) {
            super(context);
        }

        /**
         * The address fields arrive as separate strings, with a boolean for the default flag.
         */
        public abstract void doSaveAddress(int id,String consignee,String mobile,String area,
                                           String address,boolean isDefault);
        public abstract void doDeleteAddress(int id);
    }
}
