/*
 * Connects SetPWDActivity's fields to views found under a root view, sends clicks on four of them
 * to onViewClicked, and undoes all of this in unbind. Fields looked up as optional can stay null.
 * The four clickable views are required, so the constructor throws if one is absent. Those four
 * views are also kept here, so unbind can remove their listeners after the activity's fields are
 * cleared. unbind can succeed only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.velvarel.jinzhuang.widget.view.VerificationCodeInput;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetPWDActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value means unbinding has already
     * happened.
     */
    private SetPWDActivity target;

    /**
     * These references exist only so unbind can detach the click listeners installed below.
     */
    private View btnNextView;
    private View tvGetCodeView;
    private View passwordEyesView;
    private View againPasswordEyesView;

    public SetPWDActivity_ViewBinding(final SetPWDActivity target, View source) {
        this.target = target;

        View view;
        // An optional lookup leaves the field null when source has no view with this id, instead
        // of failing.
        target.mTitleBar = Utils.findOptionalViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.tvType = Utils.findOptionalViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.etPhone = Utils.findOptionalViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextClean.class);
        target.vciCode = Utils.findOptionalViewAsType(source, R.id.vci_code, "field 'vciCode'", VerificationCodeInput.class);
        // A required lookup: a missing btn_next throws, and this description names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // The debouncing listener filters rapid repeated clicks, then forwards the clicked view,
        // whose id picks the branch in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same required lookup and click forwarding, here for the resend text.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining display views are optional, like the first four lookups.
        target.tvHint = Utils.findOptionalViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.groupCode = Utils.findOptionalViewAsType(source, R.id.group_code, "field 'groupCode'", Group.class);
        target.etPassword = Utils.findOptionalViewAsType(source, R.id.et_password, "field 'etPassword'", EditTextClean.class);
        target.etAgainPassword = Utils.findOptionalViewAsType(source, R.id.et_again_password, "field 'etAgainPassword'", EditTextClean.class);
        target.groupSetPassword = Utils.findOptionalViewAsType(source, R.id.group_set_password, "field 'groupSetPassword'", Group.class);
        target.groupPhone = Utils.findOptionalViewAsType(source, R.id.group_phone, "field 'groupPhone'", Group.class);
        // Both eye icons share onViewClicked, and its switch tells them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_password_eyes, "field 'iv_password_eyes' and method 'onViewClicked'");
        target.iv_password_eyes = Utils.castView(view, R.id.iv_password_eyes, "field 'iv_password_eyes'", ImageView.class);
        passwordEyesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_password_eyes_again, "field 'iv_password_eyes_again' and method 'onViewClicked'");
        target.iv_password_eyes_again = Utils.castView(view, R.id.iv_password_eyes_again, "field 'iv_password_eyes_again'", ImageView.class);
        againPasswordEyesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetPWDActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the null check above catches any repeat call.
        this.target = null;
        target.mTitleBar = null;
        target.tvType = null;
        target.etPhone = null;
        target.vciCode = null;
        target.btnNext = null;
        target.tvGetCode = null;
        target.tvHint = null;
        target.groupCode = null;
        target.etPassword = null;
        target.etAgainPassword = null;
        target.groupSetPassword = null;
        target.groupPhone = null;
        target.iv_password_eyes = null;
        target.iv_password_eyes_again = null;

        // The saved view references are needed here because target.btnNext and the others are
        // already null.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        passwordEyesView.setOnClickListener(null);
        passwordEyesView = null;
        againPasswordEyesView.setOnClickListener(null);
        againPasswordEyesView = null;
    }
}
