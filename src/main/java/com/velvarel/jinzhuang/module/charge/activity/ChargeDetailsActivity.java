/*
 * Drives the charge details screen for one charging gun. It reads a gun number and QR code from
 * the launching Intent, asks the presenter for the charge data, and then lets the presenter shape
 * the layout through the ChargeDetailView callbacks, each of which toggles one group, radio option
 * or label. Choices the user makes (payment account radio, SOC picker, ticket switch, plate
 * number) are read only when the charge button is pressed and handed to submitOrder. Changing the
 * checked radio calls loadDetails or loadMore on the presenter. A plate number can also come back
 * from CarNumLibraryActivity through onActivityResult under REQUEST_CAR_NUM.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.ChargeDetailsBean;
import com.velvarel.jinzhuang.module.mine.activity.CarNumLibraryActivity;
import com.velvarel.jinzhuang.widget.view.MyRadioButton;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.permission.ColorResolver;
import app.constant.AccountType;
import app.presenter3.ChargeDetailPresenter;
import app.presenter3.ChargeDetailView;
import app.dialog.MessageDialog;
import app.dialog.MessageDialog2;
import app.dialog.NumberPickerDialog;
import app.dialog.SlideHintDialog;
import app.common.util.NumberFormatUtils;
import app.util.common.StatusBarHelper;
import app.constant.IntentKey;
import app.charge.presenter.ChargeStartPresenter;

/**
 * The activity is its own presenter view, since createView returns this, and the presenter it
 * builds is a ChargeStartPresenter.
 */
public class ChargeDetailsActivity extends BaseActivity<ChargeDetailView, ChargeDetailPresenter> implements ChargeDetailView {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_stake_name)
    MyTextView tvStakeName;
    @BindView(R.id.tv_gun_insert_status)
    MyTextView tvGunInsertStatus;
    @BindView(R.id.tv_gun_num)
    MyTextView tvGunNum;
    @BindView(R.id.tv_discount_price)
    MyTextView tvDiscountPrice;
    @BindView(R.id.tv_discount_price_title)
    MyTextView tvDiscountPriceTitle;

    @BindView(R.id.switch_ticket)
    Switch switchTicket;
    @BindView(R.id.et_soc)
    EditText etSoc;
    @BindView(R.id.et_car_num_hint)
    EditText etCarNum;
    @BindView(R.id.tv_park)
    MyTextView tvPark;
    @BindView(R.id.group_discount_price)
    Group groupDiscountPrice;
    @BindView(R.id.group_ticket)
    Group groupTicket;
    @BindView(R.id.group_soc)
    Group groupSoc;
    @BindView(R.id.group_car_num)
    Group groupCarNum;

    /**
     * Each dialog field stays null until its first use, then the same instance is shown again, so
     * any text or listener given at creation stays fixed for the life of the activity.
     */
    private MessageDialog2 confirmDialog;
    private SlideHintDialog loadingDialog;
    private MessageDialog2 hintDialog;

    private MessageDialog addCarNumDialog;
    private NumberPickerDialog mNumberPickerDialog;

    /**
     * Worked out again on every charge-button press from the checked radio. PERSONAL covers every
     * id other than company or share, including -1 when nothing is checked.
     */
    private AccountType accountType;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rb_company_charge)
    MyRadioButton rbCompanyCharge;
    @BindView(R.id.rg_charge_status)
    RadioGroup rgChargeStatus;
    @BindView(R.id.tv_now_price)
    MyTextView tvNowPrice;
    @BindView(R.id.rb_personal_charge)
    MyRadioButton rbPersonalCharge;
    @BindView(R.id.group_charge_status)
    Group groupChargeStatus;
    @BindView(R.id.rb_share_charge)
    MyRadioButton rbShareCharge;
    @BindView(R.id.btn_charge)
    Button btnCharge;

    /**
     * Shared by both places that open CarNumLibraryActivity, and matched in onActivityResult to
     * route the returned plate into etCarNum.
     */
    private static final int REQUEST_CAR_NUM = 1001;

    /**
     * Each stays null when the Intent lacks its extra, and requestCharge is then called with null.
     */
    private String gunNo;
    private String qrCode;

    @Override
    public ChargeDetailPresenter createPresenter() {
        // Returns the ChargeStartPresenter subtype, so that class handles requestCharge,
        // loadDetails, loadMore and submitOrder for this screen.
        return new ChargeStartPresenter(this);
    }

    @Override
    public void initView() {
        StatusBarHelper.applyConstraintTopMargin(mTitleBar);
        mTitleBar.setTitle(R.string.charge_detail);
        mTitleBar.setLeftListener(this::onBackClicked);
        // An extra is copied only when present, so a missing key leaves the field at null and does
        // not overwrite it.
        if (getIntent().getStringExtra(IntentKey.GUN_NO.name()) != null) {
            gunNo = getIntent().getStringExtra(IntentKey.GUN_NO.name());
        }
        if (getIntent().getStringExtra(IntentKey.QR_CODE.name()) != null) {
            qrCode = getIntent().getStringExtra(IntentKey.QR_CODE.name());
        }
        // The request is sent before the checked-change listener is registered, so any radio check
        // made while requestCharge is still running does not reach onChargeStatusChanged.
        getPresenter().requestCharge(gunNo, qrCode);
        rgChargeStatus.setOnCheckedChangeListener(this::onChargeStatusChanged);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_details;
    }

    @Override
    public void showCompleted() {
        // The view callbacks below each make one fixed visibility, check or text change. Which one
        // runs, and when, is decided by the presenter.
        rbCompanyCharge.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        rbShareCharge.setVisibility(View.VISIBLE);
        // Checking a radio inside the group fires onChargeStatusChanged once the listener exists,
        // so this also leads to a loadDetails call.
        rbShareCharge.setChecked(true);
    }

    @Override
    public void showRetry() {
        // Sets a fixed literal and colour here, unlike showProgress, which takes both as resource
        // ids from the presenter.
        tvGunInsertStatus.setText("已插枪");
        tvGunInsertStatus.setBackgroundColor(ColorResolver.getColor(this, R.color.color_gun_inserted));
    }

    @Override
    public void finishLoadMore() {
        groupCarNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshData() {
        groupDiscountPrice.setVisibility(View.GONE);
    }

    @Override
    public void clearList() {
        groupSoc.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        groupCarNum.setVisibility(View.GONE);
    }

    @Override
    public void finishRefresh() {
        rbCompanyCharge.setVisibility(View.VISIBLE);
        // As with the share option, checking company here goes through onChargeStatusChanged and
        // calls loadDetails.
        rbCompanyCharge.setChecked(true);
    }

    @Override
    public void hideLoading() {
        groupTicket.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showChargeDetail(ChargeDetailsBean.DataBean dataBean) {
        tvStakeName.setText("" + dataBean.getElecStationFindVo().getStationName());
        tvGunNum.setText("枪编码 " + dataBean.getElecGun().getGunNo());
        tvPark.setText(dataBean.getElecStationFindVo().getParkingRemark());
        // SpanUtils applies a style setter to the span appended just before it, so only the time
        // range is grey. For example, begin 08:00 and end 12:00 give the price followed by
        // "(08:00-12:00)" in colour color3_333333.
        SpanUtils.with(tvNowPrice).append(NumberFormatUtils.formatPrice(dataBean.getElecStationFindVo().getPvPrice()) + "元/度")
                .append("(" + dataBean.getElecStationFindVo().getBestDiscount().getBeginTime() +
                        "-" + dataBean.getElecStationFindVo().getBestDiscount().getEndTime() + ")")
                .setForegroundColor(ColorResolver.getColor(this, R.color.color3_333333)).create();
    }

    @Override
    public void showNoNetwork() {
        groupTicket.setVisibility(View.VISIBLE);
    }

    @Override
    public void goBack() {
        rbShareCharge.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String currentNo) {
        // Writes the given text into the plate field; getCurrentNo reads the same field back.
        etCarNum.setText(currentNo);
    }

    @Override
    public String getCurrentNo() {
        // Returns an empty string instead of null when the field has no Editable.
        if (etCarNum.getText() != null) {
            return etCarNum.getText().toString();
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code, so the plate field keeps
        // its old text.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAR_NUM:
                if (data != null) {
                    // The plate is taken from the DATA extra; a null Intent leaves the field
                    // unchanged.
                    String carNum = data.getStringExtra(IntentKey.DATA.name());
                    etCarNum.setText(carNum);
                }
                break;
        }
    }

    @Override
    public void navigateToLogin() {
        if (loadingDialog == null) {
            loadingDialog = new SlideHintDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Ends the activity outright rather than closing a dialog.
        finish();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        btnCharge.setEnabled(enabled);
        // With true the button is enabled and shows pay_now; with false it is disabled and shows
        // the fault string.
        btnCharge.setText(enabled ? R.string.pay_now : R.string.fault);
    }

    @Override
    public void showProgress(int text, int textColor) {
        // Both arguments are resource ids. The colour id is resolved through ColorResolver before
        // it is applied as a background.
        tvGunInsertStatus.setText(text);
        tvGunInsertStatus.setBackgroundColor(ColorResolver.getColor(this, textColor));
    }

    @OnClick({R.id.btn_back, R.id.tv_car_num, R.id.iv_car_num, R.id.tv_ticket, R.id.et_soc, R.id.et_car_num_hint, R.id.btn_charge})
    public void onViewClicked(View view) {
        // Dispatches every bound click by view id; ids with no case here are ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                if (confirmDialog == null) {
                    confirmDialog = new MessageDialog2(this, getString(R.string.gun_retun));
                }
                confirmDialog.show();
                break;
            case R.id.tv_car_num:
            case R.id.et_car_num_hint:
                // Both the label and the plate field open the plate library with DATA set to true.
                // The chosen plate returns through onActivityResult.
                startActivityForResult(new Intent(this, CarNumLibraryActivity.class).putExtra(IntentKey.DATA.name(), true), REQUEST_CAR_NUM);
                break;
            case R.id.iv_car_num:
                if (hintDialog == null) {
                    hintDialog = new MessageDialog2(this, getString(R.string.see_ticket_rule));
                }
                hintDialog.show();
                break;
            case R.id.et_soc:
                showSocDialog();
                break;
            case R.id.btn_charge:
                // Maps the checked radio to an account type before any check, so accountType is
                // set even when the plate prompt then stops the submission.
                int checkedRadioButtonId = rgChargeStatus.getCheckedRadioButtonId();
                switch (checkedRadioButtonId) {
                    case R.id.rb_company_charge:
                        accountType = AccountType.COMPANY;
                        break;
                    case R.id.rb_share_charge:
                        accountType = AccountType.SHARE;
                        break;
                    default:
                        accountType = AccountType.PERSONAL;
                        break;
                }
                // A plate is required only while the plate field itself is visible. If it is
                // empty, the prompt is shown and nothing is submitted, so the user has to press
                // charge again after adding one.
                if (etCarNum.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etCarNum.getText().toString())) {
                    if (addCarNumDialog == null) {
                        addCarNumDialog = new MessageDialog(this)
                                .setContentText("是否添加车牌号?")
                                .setTitleText("该充电站需要车牌号离场")
                                .setCancelHidden(false)
                                .setConfirmText("添加")
                                .setConfirmListener(v -> openCarNumLibrary(v));
                    }
                    addCarNumDialog.show();
                    return;
                }
                // SOC is sent without its percent sign, so "80%" becomes "80". The ticket flag is
                // inverted: switch on gives 0, off gives 1. The plate is null whenever its field
                // is hidden.
                getPresenter().submitOrder(accountType, etSoc.getText().toString().replace("%", ""), !(switchTicket.isChecked()) ? 1 : 0, etCarNum.getVisibility() == View.VISIBLE ? etCarNum.getText().toString() : null);
                break;
        }

    }

    private void openCarNumLibrary(View v) {
        // Confirm action of the plate prompt; it starts the same request as tapping the plate
        // field.
        startActivityForResult(new Intent(ChargeDetailsActivity.this, CarNumLibraryActivity.class).putExtra(IntentKey.DATA.name(), true), REQUEST_CAR_NUM);
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    private void onChargeStatusChanged(RadioGroup radioGroup, int checkId) {
        // Company and share lead to loadDetails, personal to loadMore. Any other id, such as -1
        // after the group is cleared, does nothing.
        switch (checkId) {
            case R.id.rb_company_charge:
            case R.id.rb_share_charge:
                getPresenter().loadDetails();
                break;
            case R.id.rb_personal_charge:
                getPresenter().loadMore();
                break;
            default:
        }
    }

    @SuppressLint("SetTextI18n")
    private void showSocDialog() {
        if (mNumberPickerDialog == null) {
            // Built once with the values 10 and 100. The starting index is parsed from the SOC
            // text at the first open only, for example "80%" gives 80. Later opens keep the
            // picker's own state.
            mNumberPickerDialog = new NumberPickerDialog(this, 10, 100);
            mNumberPickerDialog.setTitleText("请选择预设SOC");
            mNumberPickerDialog.setSelectedIndex(Integer.parseInt(etSoc.getText().toString().replace("%", "")));
            mNumberPickerDialog.setOnSureListener(this::setSoc);
        }
        mNumberPickerDialog.show();
    }

    private void setSoc(int mSoc) {
        // Adds back the percent sign that submitOrder strips, so picking 85 shows "85%" and later
        // sends "85".
        etSoc.setText(mSoc + "%");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPayInfo(String text, String payAmount, String timeRange) {
        // Makes the discount row visible first, so a pay-info update always shows it, even after
        // refreshData hid it.
        groupDiscountPrice.setVisibility(View.VISIBLE);
        tvDiscountPriceTitle.setText("" + text);
        SpanUtils.with(tvDiscountPrice).append(payAmount + "元/度").append("(" + timeRange + ")").setForegroundColor(ColorResolver.getColor(this, R.color.color3_333333)).create();
    }

    @Override
    public void showLimitSoc(int mSoc) {
        // Shows the SOC row and seeds its text, and showSocDialog reads this text when it builds
        // the picker.
        groupSoc.setVisibility(View.VISIBLE);
        etSoc.setText(mSoc + "%");
    }


    @Override
    public ChargeDetailView createView() {
        return this;
    }
}
