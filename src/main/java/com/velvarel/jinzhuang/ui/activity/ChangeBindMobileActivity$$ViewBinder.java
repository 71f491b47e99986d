/*
 * Copies six views from the layout into the matching fields of a ChangeBindMobileActivity through
 * ButterKnife's ViewBinder contract, and clears them again. bind fills exactly the fields that
 * unbind later sets back to null, so the two methods must list the same fields.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class ChangeBindMobileActivity$$ViewBinder<T extends ChangeBindMobileActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up with findRequiredView, which fails with the quoted field
        // description if the id is absent. castView then converts the view to the field's declared
        // type, so each id and its field must stay paired.
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.btn_send_code, "field 'btn_send_code'");
        target.btn_send_code = finder.castView(view, R.id.btn_send_code, "field 'btn_send_code'");
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.code, "field 'code'");
        target.code = finder.castView(view, R.id.code, "field 'code'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
        target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
        view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
        target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to its views; the six fields here
        // match the six bound above.
        target.phone = null;
        target.btn_send_code = null;
        target.titleBar = null;
        target.code = null;
        target.btn_login = null;
        target.textView7 = null;
    }
}
