/*
 * Declares a more-module panel whose presenter is initialised from a possibly null
 * MyCenterBean.DataBean and handles taps on the full-charge entry, while the view shows a
 * full-charge hint chosen by an index together with a total payment value.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;
import com.velvarel.jinzhuang.bean.MyCenterBean;

import org.jetbrains.annotations.Nullable;

public class MoreModuleContract {

    public interface View extends BaseView {
        // 显示满充时提示类型
        void showManyChargeType(int index, int totalPay);
    }


    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化数据
        public abstract void initData(@Nullable MyCenterBean.DataBean data);

        // 点击满充
        public abstract void clickManyCharge();
    }
}
