/*
 * Declares child account search: the presenter binds a RecyclerView and runs a search by key, and
 * the view hides or shows the list.
 */
package com.velvarel.jinzhuang.module.mine.contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

public class SearchChildAccountContract {
    public interface View extends BaseView {
        /**
         * Paired visibility toggles for the list; hintList is the hiding side and showList the
         * showing side.
         */
        void hintList();

        void showList();
    }

    public static abstract class Presenter extends BasePresenter<View, BaseModel> {
        public Presenter(Context context) {
            super(context);
        }

        // 初始化列表
        public abstract void initList(RecyclerView searchChildAccountList);

        // 查询
        public abstract void search(String key);
    }

}
