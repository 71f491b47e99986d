/*
 * Fills the seven view fields of a LoginActivity from the views found under source and later
 * clears them. Bind must run before the activity touches those fields, and after unbind every one
 * of them is null again.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.ClearEditText;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair looks up a required id and then casts it to the field's declared type. A missing
     * id or a view of the wrong class in the layout therefore fails here rather than later in the
     * activity. The quoted text only names the field in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
        target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.code, "field 'code'");
        target.code = finder.castView(view, R.id.code, "field 'code'");
        view = finder.findRequiredView(source, R.id.btn_send_code, "field 'btn_send_code'");
        target.btn_send_code = finder.castView(view, R.id.btn_send_code, "field 'btn_send_code'");
        view = finder.findRequiredView(source, R.id.wechat_login, "field 'wechat_login'");
        target.wechat_login = finder.castView(view, R.id.wechat_login, "field 'wechat_login'");
        view = finder.findRequiredView(source, R.id.tv_use_agreement, "field 'tv_use_agreement'");
        target.tv_use_agreement = finder.castView(view, R.id.tv_use_agreement, "field 'tv_use_agreement'");
        view = finder.findRequiredView(source, R.id.ib_back, "field 'ib_back'");
        target.ib_back = finder.castView(view, R.id.ib_back, "field 'ib_back'");
    }

    /**
     * Sets every field that bind assigned back to null, in the same order, so no view reference
     * outlives the binding.
     */
    @Override public void unbind(T target) {
        target.btn_login = null;
        target.phone = null;
        target.code = null;
        target.btn_send_code = null;
        target.wechat_login = null;
        target.tv_use_agreement = null;
        target.ib_back = null;
    }
}
