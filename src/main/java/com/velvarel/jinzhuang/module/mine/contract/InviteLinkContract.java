/*
 * Minimal contract for an invite link screen: the view adds nothing to BaseView and the presenter
 * declares no operations beyond its Context constructor.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class InviteLinkContract {
    public interface View extends BaseView {
    }

    public static abstract class  Presenter extends BasePresenter<InviteLinkContract.View, BaseModel>{
        public Presenter(Context context) {
            super(context);
        }
    }
}
