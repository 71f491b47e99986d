/*
 * Wires the commerce form's views into a CommerceActivity instance. bind looks up each view by its
 * resource id in the given source, casts it to the field's type and stores it on the target.
 * unbind clears the same six fields. bind must run before the activity touches any of these
 * fields, and after unbind they are null again.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class CommerceActivity$$ViewBinder<T extends CommerceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, and castView throws when
        // the view is not of the field's type; the quoted field name is used in that error
        // message.
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
        target.et_content = (EditText) finder.castView(view, R.id.et_content, "field 'et_content'");
        view = (View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = (EditText) finder.castView(view, R.id.et_name, "field 'et_name'");
        view = (View) finder.findRequiredView(source, R.id.et_way, "field 'et_way'");
        target.et_way = (EditText) finder.castView(view, R.id.et_way, "field 'et_way'");
        view = (View) finder.findRequiredView(source, R.id.et_city, "field 'et_city'");
        target.et_city = (EditText) finder.castView(view, R.id.et_city, "field 'et_city'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = (Button) finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    }

    @Override
    public void unbind(T target) {
        // Once the fields are cleared, any later use of them by the activity fails with a null
        // reference.
        target.titleBar = null;
        target.et_content = null;
        target.et_name = null;
        target.et_way = null;
        target.et_city = null;
        target.btn_submit = null;
    }
}
