/*
 * Binds ChargeDetailsActivity's fields to views in the inflated layout and routes clicks back to
 * it. The constructor looks up each view by id, casts it to the field's type and assigns it. The
 * seven clickable views are also kept in this binder and get a debouncing listener that forwards
 * to onViewClicked. unbind undoes this: it nulls the 22 bound fields on the activity, detaches
 * each stored listener, and may succeed only once per binder.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyRadioButton;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChargeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on it being null to detect a repeat
     * call.
     */
    private ChargeDetailsActivity target;
    /**
     * The clickable views are kept here so unbind can detach their listeners. tv_car_num,
     * tv_ticket, btn_back and iv_car_num have no field on the activity, so these are the only
     * references to them.
     */
    private View static_EtSoc;
    private View static_EtCarNumHint;
    private View static_BtnCharge;
    private View static_TvCarNum;
    private View static_TvTicket;
    private View static_BtnBack;
    private View static_IvCarNum;

    public ChargeDetailsActivity_ViewBinding(ChargeDetailsActivity chargeDetailsActivity, View view) {
        this.target = chargeDetailsActivity;
        // Throws if the id is missing from the layout or the view has another type. The quoted
        // text names the field in that error.
        chargeDetailsActivity.rgChargeStatus = Utils.findRequiredViewAsType(view, R.id.rg_charge_status, "field 'rgChargeStatus'", RadioGroup.class);
        chargeDetailsActivity.rbCompanyCharge = Utils.findRequiredViewAsType(view, R.id.rb_company_charge, "field 'rbCompanyCharge'", MyRadioButton.class);
        chargeDetailsActivity.rbPersonalCharge = Utils.findRequiredViewAsType(view, R.id.rb_personal_charge, "field 'rbPersonalCharge'", MyRadioButton.class);
        chargeDetailsActivity.rbShareCharge = Utils.findRequiredViewAsType(view, R.id.rb_share_charge, "field 'rbShareCharge'", MyRadioButton.class);
        // viewTop is bound as a plain View, so no type check is made.
        chargeDetailsActivity.viewTop = Utils.findRequiredView(view, R.id.view_top, "field 'viewTop'");
        chargeDetailsActivity.mTitleBar = Utils.findRequiredViewAsType(view, R.id.mTitleBar, "field 'mTitleBar'", TitleBar.class);
        chargeDetailsActivity.tvStakeName = Utils.findRequiredViewAsType(view, R.id.tv_stake_name, "field 'tvStakeName'", MyTextView.class);
        chargeDetailsActivity.tvGunInsertStatus = Utils.findRequiredViewAsType(view, R.id.tv_gun_insert_status, "field 'tvGunInsertStatus'", MyTextView.class);
        chargeDetailsActivity.tvGunNum = Utils.findRequiredViewAsType(view, R.id.tv_gun_num, "field 'tvGunNum'", MyTextView.class);
        chargeDetailsActivity.tvNowPrice = Utils.findRequiredViewAsType(view, R.id.tv_now_price, "field 'tvNowPrice'", MyTextView.class);
        chargeDetailsActivity.tvDiscountPriceTitle = Utils.findRequiredViewAsType(view, R.id.tv_discount_price_title, "field 'tvDiscountPriceTitle'", MyTextView.class);
        chargeDetailsActivity.tvDiscountPrice = Utils.findRequiredViewAsType(view, R.id.tv_discount_price, "field 'tvDiscountPrice'", MyTextView.class);
        chargeDetailsActivity.switchTicket = Utils.findRequiredViewAsType(view, R.id.switch_ticket, "field 'switchTicket'", Switch.class);
        // Looked up once and then cast, because the same view serves both as the etSoc field and
        // as a click target. The description names both uses in any error.
        View findView = Utils.findRequiredView(view, R.id.et_soc, "field 'etSoc' and method 'onViewClicked'");
        chargeDetailsActivity.etSoc = Utils.castView(findView, R.id.et_soc, "field 'etSoc'", EditText.class);
        this.static_EtSoc = findView;
        // The debouncing listener drops a further click that arrives before its re-enable has run
        // on the main thread, so a quick double tap calls onViewClicked once.
        findView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Passes on the clicked view itself, whose id onViewClicked switches on.
                chargeDetailsActivity.onViewClicked(view2);
            }
        });
        View findView2 = Utils.findRequiredView(view, R.id.et_car_num_hint, "field 'etCarNum' and method 'onViewClicked'");
        chargeDetailsActivity.etCarNum = Utils.castView(findView2, R.id.et_car_num_hint, "field 'etCarNum'", EditText.class);
        this.static_EtCarNumHint = findView2;
        findView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chargeDetailsActivity.onViewClicked(view2);
            }
        });
        chargeDetailsActivity.tvPark = Utils.findRequiredViewAsType(view, R.id.tv_park, "field 'tvPark'", MyTextView.class);
        chargeDetailsActivity.groupDiscountPrice = Utils.findRequiredViewAsType(view, R.id.group_discount_price, "field 'groupDiscountPrice'", Group.class);
        chargeDetailsActivity.groupChargeStatus = Utils.findRequiredViewAsType(view, R.id.group_charge_status, "field 'groupChargeStatus'", Group.class);
        chargeDetailsActivity.groupTicket = Utils.findRequiredViewAsType(view, R.id.group_ticket, "field 'groupTicket'", Group.class);
        chargeDetailsActivity.groupSoc = Utils.findRequiredViewAsType(view, R.id.group_soc, "field 'groupSoc'", Group.class);
        chargeDetailsActivity.groupCarNum = Utils.findRequiredViewAsType(view, R.id.group_car_num, "field 'groupCarNum'", Group.class);
        View findView3 = Utils.findRequiredView(view, R.id.btn_charge, "field 'btnCharge' and method 'onViewClicked'");
        chargeDetailsActivity.btnCharge = Utils.castView(findView3, R.id.btn_charge, "field 'btnCharge'", Button.class);
        this.static_BtnCharge = findView3;
        findView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chargeDetailsActivity.onViewClicked(view2);
            }
        });
        // A click-only binding: the view is found and wired but never assigned to the activity.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_car_num, "method 'onViewClicked'");
        this.static_TvCarNum = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chargeDetailsActivity.onViewClicked(view2);
            }
        });
        // tv_ticket is wired like the others, so its clicks reach onViewClicked too.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_ticket, "method 'onViewClicked'");
        this.static_TvTicket = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chargeDetailsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        this.static_BtnBack = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chargeDetailsActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_car_num, "method 'onViewClicked'");
        this.static_IvCarNum = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                chargeDetailsActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy, so the target field can be cleared before the activity's fields are
        // nulled.
        ChargeDetailsActivity chargeDetailsActivity = this.target;
        if (chargeDetailsActivity == null) {
            // A second unbind throws here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The activity's view fields are nulled so the activity no longer points at views from
        // this layout.
        chargeDetailsActivity.rgChargeStatus = null;
        chargeDetailsActivity.rbCompanyCharge = null;
        chargeDetailsActivity.rbPersonalCharge = null;
        chargeDetailsActivity.rbShareCharge = null;
        chargeDetailsActivity.viewTop = null;
        chargeDetailsActivity.mTitleBar = null;
        chargeDetailsActivity.tvStakeName = null;
        chargeDetailsActivity.tvGunInsertStatus = null;
        chargeDetailsActivity.tvGunNum = null;
        chargeDetailsActivity.tvNowPrice = null;
        chargeDetailsActivity.tvDiscountPriceTitle = null;
        chargeDetailsActivity.tvDiscountPrice = null;
        chargeDetailsActivity.switchTicket = null;
        chargeDetailsActivity.etSoc = null;
        chargeDetailsActivity.etCarNum = null;
        chargeDetailsActivity.tvPark = null;
        chargeDetailsActivity.groupDiscountPrice = null;
        chargeDetailsActivity.groupChargeStatus = null;
        chargeDetailsActivity.groupTicket = null;
        chargeDetailsActivity.groupSoc = null;
        chargeDetailsActivity.groupCarNum = null;
        chargeDetailsActivity.btnCharge = null;
        // Each listener is removed before its reference is dropped, so the views stop holding the
        // activity through the anonymous listener classes.
        this.static_EtSoc.setOnClickListener(null);
        this.static_EtSoc = null;
        this.static_EtCarNumHint.setOnClickListener(null);
        this.static_EtCarNumHint = null;
        this.static_BtnCharge.setOnClickListener(null);
        this.static_BtnCharge = null;
        this.static_TvCarNum.setOnClickListener(null);
        this.static_TvCarNum = null;
        this.static_TvTicket.setOnClickListener(null);
        this.static_TvTicket = null;
        this.static_BtnBack.setOnClickListener(null);
        this.static_BtnBack = null;
        this.static_IvCarNum.setOnClickListener(null);
        this.static_IvCarNum = null;
    }
}
