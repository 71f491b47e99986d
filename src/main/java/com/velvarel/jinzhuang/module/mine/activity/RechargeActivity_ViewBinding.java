/*
 * Binds the recharge screen's views to fields of a RechargeActivity, routes clicks on six of them
 * to its onViewClicked(View), and undoes all of this on unbind. The constructor looks up each view
 * by resource id in the source view, casts it to the field's declared type and assigns it. For
 * each clickable view it also keeps the raw View in a private field, so that unbind can later
 * clear its listener. unbind works once after construction: it nulls every target field and then
 * detaches each stored listener. Each click handler passes the clicked view through, so the
 * activity tells the six sources apart by id.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 充值页面
 */
public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null also marks the
     * binding as already cleared.
     */
    private RechargeActivity target;

    /**
     * This field and the five View fields below each hold one clickable view. They exist only so
     * unbind can remove that view's listener, and they are never handed to the activity.
     */
    private View viewPayWeChat;

    private View viewPayZhiFuBao;

    private View viewPayUnion;

    private View viewPay;

    private View viewHolidayActivity;

    private View viewPayAbc;

    /**
     * source is the root the lookups search. A missing id or a view of the wrong class makes the
     * Utils call throw, and the quoted description names the field in that error.
     */
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        // Reused for every clickable view to carry the looked-up view between the find, the cast
        // and the listener setup.
        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
        target.gvRechargePrice = Utils.findRequiredViewAsType(source, R.id.gv_recharge_price, "field 'gvRechargePrice'", GridView.class);
        // Clickable views are found untyped first and then cast, so one instance can be stored for
        // unbind and also given the listener.
        view = Utils.findRequiredView(source, R.id.ll_pay_wx, "field 'clPayWeChat' and method 'onViewClicked'");
        target.clPayWeChat = Utils.castView(view, R.id.ll_pay_wx, "field 'clPayWeChat'", ConstraintLayout.class);
        viewPayWeChat = view;
        // A DebouncingOnClickListener ignores further clicks until the main thread runs the reset
        // it posts after a click. A fast double tap on a pay option therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can tell the options apart by its
                // id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_zb, "field 'clPayZhiFuBao' and method 'onViewClicked'");
        target.clPayZhiFuBao = Utils.castView(view, R.id.ll_pay_zb, "field 'clPayZhiFuBao'", ConstraintLayout.class);
        viewPayZhiFuBao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_union, "field 'clPayUnion' and method 'onViewClicked'");
        target.clPayUnion = Utils.castView(view, R.id.ll_pay_union, "field 'clPayUnion'", ConstraintLayout.class);
        viewPayUnion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only fields such as these icon, mark and info views are bound by type alone and
        // get no listener.
        target.tvWechatRcIcon = Utils.findRequiredViewAsType(source, R.id.tv_wechat_rc_icon, "field 'tvWechatRcIcon'", TextView.class);
        target.tvZhiFuBaoRcIcon = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_bao_rc_icon, "field 'tvZhiFuBaoRcIcon'", TextView.class);
        target.tvUnionRcIcon = Utils.findRequiredViewAsType(source, R.id.tv_union_rc_icon, "field 'tvUnionRcIcon'", TextView.class);
        target.tvABCRcIcon = Utils.findRequiredViewAsType(source, R.id.tv_abc_rc_icon, "field 'tvABCRcIcon'", TextView.class);
        target.ivWeChatMark = Utils.findRequiredViewAsType(source, R.id.iv_we_chat_mark, "field 'ivWeChatMark'", ImageView.class);
        target.ivZhiFuBaoMark = Utils.findRequiredViewAsType(source, R.id.iv_zhi_fu_bao_mark, "field 'ivZhiFuBaoMark'", ImageView.class);
        target.ivUnionMark = Utils.findRequiredViewAsType(source, R.id.iv_union_mark, "field 'ivUnionMark'", ImageView.class);
        target.ivMarkAbc = Utils.findRequiredViewAsType(source, R.id.iv_mark_abc, "field 'ivMarkAbc'", ImageView.class);
        target.tvWeChatRcInfo = Utils.findRequiredViewAsType(source, R.id.tv_we_chat_rc_info, "field 'tvWeChatRcInfo'", TextView.class);
        target.tvZhiFuBaoRcInfo = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_bao_rc_info, "field 'tvZhiFuBaoRcInfo'", TextView.class);
        target.tvUnionRcInfo = Utils.findRequiredViewAsType(source, R.id.tv_union_rc_info, "field 'tvUnionRcInfo'", TextView.class);
        target.tvABCRcInfo = Utils.findRequiredViewAsType(source, R.id.tv_abc_rc_info, "field 'tvABCRcInfo'", TextView.class);
        target.tvRechargePrice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_price, "field 'tvRechargePrice'", TextView.class);
        // btnPay shares onViewClicked with the payment options, and the handler must distinguish
        // it by view id.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        // The view with id iv_holiday_close is stored in clHolidayActivity and also forwards its
        // clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_holiday_close, "field 'clHolidayActivity' and method 'onViewClicked'");
        target.clHolidayActivity = Utils.castView(view, R.id.iv_holiday_close, "field 'clHolidayActivity'", ConstraintLayout.class);
        viewHolidayActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDiscountTip'", TextView.class);
        target.tvHolidayTitle = Utils.findRequiredViewAsType(source, R.id.tv_holiday_title, "field 'tvHolidayTitle'", TextView.class);
        // ll_pay_abc goes through the same find, cast, store and listen steps as the other payment
        // options.
        view = Utils.findRequiredView(source, R.id.ll_pay_abc, "field 'clPayAbc' and method 'onViewClicked'");
        target.clPayAbc = Utils.castView(view, R.id.ll_pay_abc, "field 'clPayAbc'", ConstraintLayout.class);
        viewPayAbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local keeps one reference for the check and the clearing. A second
        // call finds this.target null and throws IllegalStateException.
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first drops the binding's hold on the activity.
        this.target = null;

        // Nulling these fields leaves the activity with no references to views of the torn-down
        // layout.
        target.mTitleBar = null;
        target.tvAccountBalance = null;
        target.gvRechargePrice = null;
        target.clPayWeChat = null;
        target.clPayZhiFuBao = null;
        target.clPayUnion = null;
        target.tvWechatRcIcon = null;
        target.tvZhiFuBaoRcIcon = null;
        target.tvUnionRcIcon = null;
        target.tvABCRcIcon = null;
        target.ivWeChatMark = null;
        target.ivZhiFuBaoMark = null;
        target.ivUnionMark = null;
        target.ivMarkAbc = null;
        target.tvWeChatRcInfo = null;
        target.tvZhiFuBaoRcInfo = null;
        target.tvUnionRcInfo = null;
        target.tvABCRcInfo = null;
        target.tvRechargePrice = null;
        target.btnPay = null;
        target.etPrice = null;
        target.clHolidayActivity = null;
        target.tvDiscountTip = null;
        target.tvHolidayTitle = null;
        target.clPayAbc = null;

        // Listeners are removed before the stored views are released, because the anonymous
        // listeners capture target and could otherwise still call into it.
        viewPayWeChat.setOnClickListener(null);
        viewPayWeChat = null;
        viewPayZhiFuBao.setOnClickListener(null);
        viewPayZhiFuBao = null;
        viewPayUnion.setOnClickListener(null);
        viewPayUnion = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewHolidayActivity.setOnClickListener(null);
        viewHolidayActivity = null;
        viewPayAbc.setOnClickListener(null);
        viewPayAbc = null;
    }
}
