package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 充值页面
 */
public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind() can clear the activity's fields. It becomes null after unbind, which makes
     * a second unbind throw.
     */
    private RechargeActivity target;

    /**
     * Each clickable view is also kept here, so unbind() can still remove its listener after the
     * activity's field has been nulled.
     */
    private View viewPayWeChat;

    private View viewPayZhiFuBao;

    private View viewPayUnion;

    private View viewPay;

    private View viewHolidayActivity;

    private View viewPayAbc;

    /**
     * Looks up every required view in source and stores it on the target, so a missing id or a
     * wrong view type fails here rather than at first use. All six click handlers forward to the
     * same onViewClicked(v), which has to tell the views apart by v.
     */
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, 2131296840, "field 'mTitleBar'", TitleBar.class);
        target.tvAccountBalance = Utils.findRequiredViewAsType(source, 2131297137, "field 'tvAccountBalance'", TextView.class);
        target.gvRechargePrice = Utils.findRequiredViewAsType(source, 2131296633, "field 'gvRechargePrice'", GridView.class);
        // The view is fetched once, untyped, and then cast for the field. That way the same
        // instance is stored, gets the listener and is remembered for unbind.
        view = Utils.findRequiredView(source, 2131296448, "field 'clPayWeChat' and method 'onViewClicked'");
        target.clPayWeChat = Utils.castView(view, 2131296448, "field 'clPayWeChat'", ConstraintLayout.class);
        viewPayWeChat = view;
        // The listener captures target, which is why the parameter is final. It is removed in
        // unbind so the view stops holding the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296449, "field 'clPayZhiFuBao' and method 'onViewClicked'");
        target.clPayZhiFuBao = Utils.castView(view, 2131296449, "field 'clPayZhiFuBao'", ConstraintLayout.class);
        viewPayZhiFuBao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296447, "field 'clPayUnion' and method 'onViewClicked'");
        target.clPayUnion = Utils.castView(view, 2131296447, "field 'clPayUnion'", ConstraintLayout.class);
        viewPayUnion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWechatRcIcon = Utils.findRequiredViewAsType(source, 2131297564, "field 'tvWechatRcIcon'", TextView.class);
        target.tvZhiFuBaoRcIcon = Utils.findRequiredViewAsType(source, 2131297569, "field 'tvZhiFuBaoRcIcon'", TextView.class);
        target.tvUnionRcIcon = Utils.findRequiredViewAsType(source, 2131297521, "field 'tvUnionRcIcon'", TextView.class);
        target.tvABCRcIcon = Utils.findRequiredViewAsType(source, 2131297133, "field 'tvABCRcIcon'", TextView.class);
        target.ivWeChatMark = Utils.findRequiredViewAsType(source, 2131296705, "field 'ivWeChatMark'", ImageView.class);
        target.ivZhiFuBaoMark = Utils.findRequiredViewAsType(source, 2131296706, "field 'ivZhiFuBaoMark'", ImageView.class);
        target.ivUnionMark = Utils.findRequiredViewAsType(source, 2131296704, "field 'ivUnionMark'", ImageView.class);
        target.ivMarkAbc = Utils.findRequiredViewAsType(source, 2131296703, "field 'ivMarkAbc'", ImageView.class);
        target.tvWeChatRcInfo = Utils.findRequiredViewAsType(source, 2131297565, "field 'tvWeChatRcInfo'", TextView.class);
        target.tvZhiFuBaoRcInfo = Utils.findRequiredViewAsType(source, 2131297570, "field 'tvZhiFuBaoRcInfo'", TextView.class);
        target.tvUnionRcInfo = Utils.findRequiredViewAsType(source, 2131297522, "field 'tvUnionRcInfo'", TextView.class);
        target.tvABCRcInfo = Utils.findRequiredViewAsType(source, 2131297134, "field 'tvABCRcInfo'", TextView.class);
        target.tvRechargePrice = Utils.findRequiredViewAsType(source, 2131297430, "field 'tvRechargePrice'", TextView.class);
        view = Utils.findRequiredView(source, 2131296383, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, 2131296383, "field 'btnPay'", Button.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, 2131296546, "field 'etPrice'", EditText.class);
        view = Utils.findRequiredView(source, 2131296435, "field 'clHolidayActivity' and method 'onViewClicked'");
        target.clHolidayActivity = Utils.castView(view, 2131296435, "field 'clHolidayActivity'", ConstraintLayout.class);
        viewHolidayActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDiscountTip = Utils.findRequiredViewAsType(source, 2131297265, "field 'tvDiscountTip'", TextView.class);
        target.tvHolidayTitle = Utils.findRequiredViewAsType(source, 2131297317, "field 'tvHolidayTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131296446, "field 'clPayAbc' and method 'onViewClicked'");
        target.clPayAbc = Utils.castView(view, 2131296446, "field 'clPayAbc'", ConstraintLayout.class);
        viewPayAbc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every field set in the constructor and detaches the six click listeners. Calling it
     * twice throws IllegalStateException.
     */
    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at the check above instead of
        // running on a half-cleared activity.
        this.target = null;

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

        // Listeners are removed through the saved view references, because the activity's own
        // fields are already null at this point.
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
