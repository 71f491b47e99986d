/*
 * Binds the address-entry screen's views into its activity: the constructor looks up each view by
 * id under source and assigns it to a field, and unbind later nulls those same fields. The field
 * lists in the two methods must match, or unbind would leave a view referenced. Every field is
 * written directly, so the activity's fields must be visible from this package.
 */
package com.velvarel.jinzhuang.integralMall;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class AddReceiveAddressActivity_ViewBinding implements Unbinder {
    private AddReceiveAddressActivity target;

    public AddReceiveAddressActivity_ViewBinding(final AddReceiveAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView throws when the id is missing from the layout, and castView throws
        // when the view is of another type; views bound before the failing one stay assigned.
        view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area'");
        target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = Utils.castView(view, R.id.et_address, "field 'et_address'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    }

    /**
     * Clearing the fields drops the activity's references to its views, so they are null after
     * unbind.
     */
    @Override
    public void unbind() {
        AddReceiveAddressActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ll_area = null;
        target.tv_area = null;
        target.et_name = null;
        target.et_address = null;
        target.et_phone = null;
    }
}
