/*
 * Binds the fourteen views of the charge confirmation screen into the ChargeAffirmActivity fields
 * through ButterKnife's ViewBinder contract, and releases them again. bind looks each view up by
 * id and casts it to the field type. unbind nulls the same fourteen fields so the activity stops
 * holding the views.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class ChargeAffirmActivity$$ViewBinder<T extends ChargeAffirmActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field description if the layout lacks the id, so a
        // renamed or removed view fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_stake_name, "field 'tv_stake_name'");
        target.tv_stake_name = finder.castView(view, R.id.tv_stake_name, "field 'tv_stake_name'");
        view = finder.findRequiredView(source, R.id.tv_stake_code, "field 'tv_stake_code'");
        target.tv_stake_code = finder.castView(view, R.id.tv_stake_code, "field 'tv_stake_code'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_port, "field 'tv_port'");
        target.tv_port = finder.castView(view, R.id.tv_port, "field 'tv_port'");
        view = finder.findRequiredView(source, R.id.tv_park, "field 'tv_park'");
        target.tv_park = finder.castView(view, R.id.tv_park, "field 'tv_park'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.btn_charge, "field 'btn_charge'");
        target.btn_charge = finder.castView(view, R.id.btn_charge, "field 'btn_charge'");
        view = finder.findRequiredView(source, R.id.tv_user_type_title, "field 'tv_user_type_title'");
        target.tv_user_type_title = finder.castView(view, R.id.tv_user_type_title, "field 'tv_user_type_title'");
        // castView converts to the declared field type, so in the layout radio_type must be a
        // RadioGroup, divider3 a TextView and rbtn_company a RadioButton.
        view = finder.findRequiredView(source, R.id.radio_type, "field 'radio_type'");
        target.radio_type = finder.castView(view, R.id.radio_type, "field 'radio_type'");
        view = finder.findRequiredView(source, R.id.divider3, "field 'divider3'");
        target.divider3 = finder.castView(view, R.id.divider3, "field 'divider3'");
        // tv_actPrice and tv_actPrice_title are always bound, although the activity makes them
        // visible only when an activity price exists.
        view = finder.findRequiredView(source, R.id.tv_actPrice, "field 'tv_actPrice'");
        target.tv_actPrice = finder.castView(view, R.id.tv_actPrice, "field 'tv_actPrice'");
        view = finder.findRequiredView(source, R.id.tv_actPrice_title, "field 'tv_actPrice_title'");
        target.tv_actPrice_title = finder.castView(view, R.id.tv_actPrice_title, "field 'tv_actPrice_title'");
        // rbtn_company is bound separately from radio_type because its label is rewritten when the
        // gun shares an account balance.
        view = finder.findRequiredView(source, R.id.rbtn_company, "field 'rbtn_company'");
        target.rbtn_company = finder.castView(view, R.id.rbtn_company, "field 'rbtn_company'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is nulled here; a field added to bind needs a matching line
        // here.
        target.titleBar = null;
        target.tv_stake_name = null;
        target.tv_stake_code = null;
        target.tv_type = null;
        target.tv_port = null;
        target.tv_park = null;
        target.tv_price = null;
        target.btn_charge = null;
        target.tv_user_type_title = null;
        target.radio_type = null;
        target.divider3 = null;
        target.tv_actPrice = null;
        target.tv_actPrice_title = null;
        target.rbtn_company = null;
    }
}
