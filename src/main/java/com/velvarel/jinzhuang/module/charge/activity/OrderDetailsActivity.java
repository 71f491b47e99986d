/*
 * Shows one charging order. initView reads a ToChargingPageBean from the intent's DATA extra and
 * passes it to the presenter's openChargingPage. The OrderDetailView methods below fill the screen
 * when they are called. showOrderDetail and showDiscounts write the order's labels, showTotalPrice
 * and showDiscounts each rebuild the price list with a leading total row, and showInvoice writes
 * the carbon line. The single button btnOpt is shared: showOrderCanceled and showRefund each set
 * its text and replace its click listener, so the one that runs last decides what a tap does;
 * showPayButton removes the button and showDiscounts disables it.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.charge.presenter.OutStakePresenter;
import app.common.util.ClipboardUtils;
import app.common.util.NumberFormatUtils;
import app.dialog.MessageDialog;
import app.presenter3.ChargingSelectPresenter;
import app.presenter3.OrderDetailView;
import app.util.common.StatusBarHelper;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.ChargeOrderDetailsBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.charge.adapter.ChargeDiscountPriceAdapter;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.constant.IntentKey;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity<OrderDetailView, ChargingSelectPresenter> implements OrderDetailView {

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tvOutTime)
    TextView tvOutTime;
    @BindView(R.id.tvFinishCharge)
    TextView tvFinishCharge;
    @BindView(R.id.tvCo2)
    TextView tvCo2;
    @BindView(R.id.rcPrice)
    RecyclerView rcPrice;
    @BindView(R.id.tvShouldPrice)
    TextView tvShouldPrice;
    @BindView(R.id.tvChargeDetails)
    TextView tvChargeDetails;
    @BindView(R.id.tvStakeName)
    TextView tvStakeName;
    @BindView(R.id.tvGunNum)
    TextView tvGunNum;
    @BindView(R.id.tvCarNum)
    TextView tvCarNum;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvCopyOrderNum)
    TextView tvCopyOrderNum;
    @BindView(R.id.tvChargeEle)
    TextView tvChargeEle;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvChargeTime)
    TextView tvChargeTime;
    @BindView(R.id.tvOutGunTime)
    TextView tvOutGunTime;
    @BindView(R.id.tvSoc)
    TextView tvSoc;
    @BindView(R.id.groupDetails)
    Group groupDetails;
    @BindView(R.id.btnOpt)
    Button btnOpt;
    @BindView(R.id.ivChargeDetails)
    ImageView ivChargeDetails;
    @BindView(R.id.tvTipRegister)
    TextView tvTipRegister;
    @BindView(R.id.gpNotRegister)
    Group gpNotRegister;

    /**
     * Order passed in through the intent; it is set in initView and handed straight to the
     * presenter.
     */
    private ToChargingPageBean chargingPageBean;
    /**
     * Each showTotalPrice or showDiscounts call replaces this with a new adapter, and the previous
     * one is dropped.
     */
    private ChargeDiscountPriceAdapter discountAdapter;

    /**
     * Built lazily in onViewClicked and then reused, so repeated taps show the same dialog
     * instance.
     */
    private MessageDialog dialog;

    @Override
    public ChargingSelectPresenter createPresenter() {
        // The concrete OutStakePresenter is returned under the ChargingSelectPresenter type that
        // the base class is declared with.
        return new OutStakePresenter(this);
    }

    @Override
    public OrderDetailView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        mTitleBar.setLeftListener(this::onBackClick);
        mTitleBar.setTitle(R.string.charging_details_title);
        // An intent without a serializable DATA extra closes the screen.
        if (getIntent().getSerializableExtra(IntentKey.DATA.name()) == null) {
            finish();
        }
        chargingPageBean = (ToChargingPageBean) getIntent().getSerializableExtra(IntentKey.DATA.name());
        // Nothing is drawn here; the screen is filled only through the OrderDetailView methods.
        getPresenter().openChargingPage(chargingPageBean);
    }

    @OnClick({R.id.tvOutTime, R.id.tvChargeDetails, R.id.tvOrderNum, R.id.tvCopyOrderNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOutTime:
                if(dialog==null){
                    dialog = new MessageDialog(this)
                            .setContentText(getString(R.string.error_pile_not_connected_e50))
                            .setTitleText("告知当前状态，信息和解决办法，如果文字换行的情况")
                            .setCancelHidden(true);
                }
                dialog.show();
                break;
            // Tapping either the order number or its copy label copies the text now in tvOrderNum,
            // which is whatever showOrderDetail or showDiscounts last set.
            case R.id.tvOrderNum:
            case R.id.tvCopyOrderNum:
                ClipboardUtils.copyText(this, tvOrderNum.getText().toString());
                showMessage("已复制到剪贴板");
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showOrderDetail(String stakeName, String gunNum, String carNum, String orderNum, String energy,
                                String startTime, String endTime, String totalTime, Double ocv, String duration) {
        // Appending an empty string turns a null argument into the text null, so setText never
        // receives null.
        tvStakeName.setText(stakeName + "");
        tvGunNum.setText(gunNum + "");
        tvCarNum.setText(carNum + "");
        tvOrderNum.setText(orderNum + "");

        // parseDouble throws NumberFormatException on non-numeric text and NullPointerException
        // when energy is null.
        double mEnergy = Double.parseDouble(energy);
        // Zero is detected through its string form, which is 0.0 for a parsed zero, and is shown
        // with the three-decimal format.
        if ("0.0".equals(String.valueOf(mEnergy))){
            tvChargeEle.setText(NumberFormatUtils.format3Decimals(mEnergy) + "度");
        }else if (energy.substring(energy.indexOf(".") + 1).length() == 3){
            tvChargeEle.setText(energy + "度");
        }else {
            // Other values, such as 12.3 or 12.3456, are reformatted by format3Decimals.
            tvChargeEle.setText(NumberFormatUtils.format3Decimals(mEnergy) + "度");
        }

        tvStartTime.setText(startTime + "");
        tvEndTime.setText(endTime + "");

        tvChargeTime.setText(totalTime + "");
        // A null ocv shows 无; otherwise the Double's string form is shown with a percent sign, so
        // 80.0 reads 80.0%.
        if (ocv == null) {
            tvSoc.setText("无");
        } else {
            tvSoc.setText(ocv + "%");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInvoice(String invoice) {
        // The invoice string is placed into the kg-of-carbon sentence exactly as given.
        tvCo2.setText("又节约了 " + invoice + "kg 碳排量");
    }

    @Override
    public void showOrderCanceled() {
        // Makes the button visible and points it at onPrimaryActionClick, replacing any listener
        // that showRefund set.
        btnOpt.setVisibility(View.VISIBLE);
        btnOpt.setText(R.string.cancel_order);
        btnOpt.setOnClickListener(this::onPrimaryActionClick);
    }

    private void onPrimaryActionClick(View v) {
        // Handler set by showOrderCanceled; it passes the tap to the presenter's loadPiles.
        getPresenter().loadPiles();
    }

    private void onSecondaryActionClick(View v) {
        // Handler set by showRefund; it passes the tap to the presenter's cancelCharging.
        getPresenter().cancelCharging();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void showRefund() {
        btnOpt.setVisibility(View.VISIBLE);
        btnOpt.setText(R.string.user_center_refund);
        btnOpt.setOnClickListener(this::onSecondaryActionClick);
    }

    @Override
    public void showPayButton() {
        // GONE also removes the button from the layout, unlike the INVISIBLE used for
        // gpNotRegister.
        btnOpt.setVisibility(View.GONE);
    }

    @Override
    public void showTotalPrice(double discountPrice, List<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean> discountVoList, double paidPrice) {
        // The paid price uses double's string form, so 12.5 shows 12.5元 and 12 shows 12.0元.
        tvShouldPrice.setText(paidPrice + "元");
        // The list is a new copy: a synthetic 总金额 row holding discountPrice comes first, then
        // every discount row. A null discountVoList makes addAll throw.
        List<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean> list = new ArrayList<>();
        ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean bean = new ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean();
        bean.setDiscountName("总金额");
        bean.setDiscountAmount(discountPrice + "");
        list.add(bean);
        list.addAll(discountVoList);
        // A fresh adapter and layout manager are set on each call, so a repeated call replaces the
        // list instead of adding to it.
        discountAdapter = new ChargeDiscountPriceAdapter(list, false);
        rcPrice.setLayoutManager(new LinearLayoutManager(this));
        rcPrice.setAdapter(discountAdapter);
    }


    @Override
    public void showDiscounts(String stakeName, String gunNum, String carNum, String orderNum, String startTime, List<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean> discountVoList) {
        tvStakeName.setText(stakeName);
        tvGunNum.setText(gunNum);
        tvCarNum.setText(carNum);
        tvOrderNum.setText(orderNum);
        tvStartTime.setText(startTime);
        // INVISIBLE hides gpNotRegister but keeps its space, and the registration tip is shown in
        // its place.
        gpNotRegister.setVisibility(View.INVISIBLE);
        tvTipRegister.setVisibility(View.VISIBLE);
        tvShouldPrice.setText("待结算");
        List<ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean> list = new ArrayList<>();
        ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean bean = new ChargeOrderDetailsBean.DataBean.OrderDiscountVoListBean();
        // The total row gets a name but no amount here, matching the 待结算 price set above.
        bean.setDiscountName("总金额");
        list.add(bean);
        list.addAll(discountVoList);
        // Same list shape as in showTotalPrice, with the adapter flag set to true instead of
        // false.
        discountAdapter = new ChargeDiscountPriceAdapter(list, true);
        rcPrice.setLayoutManager(new LinearLayoutManager(this));
        rcPrice.setAdapter(discountAdapter);
        // The button keeps its current visibility but can no longer be tapped.
        btnOpt.setEnabled(false);
    }

}
