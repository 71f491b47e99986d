/*
 * Binds a CarModelActivity to its layout by looking up the title bar, brand list, model list,
 * letter index and model title by id and storing them in the activity's fields. It registers no
 * click listeners, so unbind only nulls those fields, and it throws if the bindings were already
 * cleared.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.LetterListView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.Utils;

public class CarModelActivity_ViewBinding implements Unbinder {

    private CarModelActivity target;

    public CarModelActivity_ViewBinding(CarModelActivity target, View view) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.rvBrand = Utils.findRequiredViewAsType(view, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        // rvModel must be bound before initView runs, because initView reads its layout params to
        // place the sliding panel.
        target.rvModel = Utils.findRequiredViewAsType(view, R.id.rv_model, "field 'rvModel'", RecyclerView.class);
        target.llvChar = Utils.findRequiredViewAsType(view, R.id.llv_char, "field 'llvChar'", LetterListView.class);
        target.tvModelTitle = Utils.findRequiredViewAsType(view, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CarModelActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.rvBrand = null;
        target.rvModel = null;
        target.llvChar = null;
        target.tvModelTitle = null;
    }
}
