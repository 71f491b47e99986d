/*
 * Shows the super-membership purchase screen. It reads a savings summary and a plan list from the
 * launching Intent, lets the user pick a plan and a pay channel, and asks the presenter for an
 * order. When the presenter returns payment data, showPay opens an external app and raises
 * awaitingPayReturn. onResume then has the presenter check the result, and showResult either posts
 * a refresh event and closes, or queries again up to three times, three seconds apart. The pay
 * button reads selectedPrice and payType at click time, so it sends the latest choice.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.PayBpBean;
import com.velvarel.jinzhuang.bean.SuperVipPriceBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;
import com.velvarel.jinzhuang.module.mine.adapter.SuperVipCardTypeAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.SuperVipTitleAdapter;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.PayBpPresenter;
import app.presenter.PayBpView;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import java.util.List;

import app.presenter2.VipPayPresenter;

import app.common.util.WebLauncher;

public class OpenSuperVipSecondActivity extends BaseActivity<PayBpView, PayBpPresenter> implements PayBpView {
    @BindView(R.id.iv_zhi_fu_bao_mark)
    ImageView ivZhiFuBaoMark;
    @BindView(R.id.iv_we_chat_mark)
    ImageView ivWeChatMark;
    /**
     * Plan whose card type the pay button sends; it starts as element 0 of the plan list and
     * follows item clicks.
     */
    private SuperVipPriceBean.TenantUgsSuperLevelPrices selectedPrice;
    private SuperVipCardTypeAdapter cardAdapter;
    /**
     * Codes 2 and 3 are the values selectPayType switches on; payType starts at 2, so initView
     * marks WeChat as selected.
     */
    private final int payTypeWeChat = 2;
    private final int payTypeZhiFuBao = 3;
    private int payType = 2;
    private List<SuperVipPriceBean.TenantUgsSuperLevelPrices> priceList;
    /**
     * Set by showPay and cleared by onResume, so the status check runs once per return from the
     * payment app.
     */
    private boolean awaitingPayReturn = false;
    private String outTradeNo = "";
    /**
     * Counts re-queries after a failed result and is never reset, so the limit of three covers the
     * whole life of this screen.
     */
    private int retryCount = 0;


    @Override
    public PayBpPresenter createPresenter() {
        return new VipPayPresenter(this);
    }

    @Override
    public PayBpView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_super_level;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectPrice(int index) {
        for (int i = 0; i < priceList.size(); i++) {
            priceList.get(i).setChoose(i == index);
        }
        // cardAdapter is still null on the first call from initView, which comes before the
        // adapter is built, so only the flags change then.
        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResult(boolean success, String message) {

        if (success) {
            // Only this exact message text shows a toast; other success messages close the screen
            // silently.
            if ("开通成功".equals(message)) {
                ToastUtils.showShort("开通成功");
            }
            // Posted before finish so the member centre reloads its data.
            EventBus.getDefault().post(new MessageEvent(EventType.REF_MINE_CENTER));
            finish();

        } else {
            // Query the order status again, at most three more times
            if (retryCount < 3) {
                retryCount++;
                // The Handler uses the calling thread's Looper. The isFinishing check stops a
                // query after the user has left. Example: on the first failure retryCount becomes
                // 1 and a query runs after 3000 ms; a fourth failure, with retryCount already 3,
                // shows the failure toast instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            getPresenter().start();
                        }
                    }
                }, 3000);
            } else {
                ToastUtils.showShort("开通失败");
            }
        }
    }

    @Override
    public void showPay(PayBpBean.DataBean bPData, String payChannel) {
        // The payment runs in an external app; the result is checked again in onResume
        awaitingPayReturn = true;
        outTradeNo = bPData.getOutTradeNo();
        Uri uri = null;
        if ("2".equals(payChannel)) {
            uri = Uri.parse(bPData.getQrCode());
        }else if("3".equals(payChannel)){
            uri =  Uri.parse("alipays://platformapi/startapp?appId=20000067&url="+bPData.getQrCode());
        }
        startActivity(new Intent("android.intent.action.VIEW", uri));

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (awaitingPayReturn) {
            awaitingPayReturn = false;
            getPresenter().start();
        }

    }

    @Override
    public void initView() {

        TitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("超级会员");
        titlebar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The vipPrice extra is read without a null check, so the launching Intent must carry it.
        VipSaveInfoBean.DataBean vipPrice = (VipSaveInfoBean.DataBean) getIntent().getSerializableExtra("vipPrice");
        TextView tvVipPrice  = findViewById(R.id.tv_vip_price);


        // A null endDays or one that parses to zero (for example "0.0") selects the
        // predicted-money text; otherwise the order count and saved amount are shown. A
        // non-numeric value makes Float.parseFloat throw.
        if(vipPrice.getEndDays()==null||Float.parseFloat(vipPrice.getEndDays())==0){
            String discountPrice = String.format(getString(R.string.save_account2),vipPrice.getPredictMoney()); ;
            tvVipPrice.setText(discountPrice);
        }else{
            String discountPrice = String.format(getString(R.string.save_account),vipPrice.getOrderCount(),vipPrice.getSaveMoney());
            tvVipPrice.setText(discountPrice);
        }

        RecyclerView rvSuperLevel = findViewById(R.id.rv_super_level);
        RecyclerView rvSuperPrice = findViewById(R.id.rv_super_price);
        TextView tvTotalPrice = findViewById(R.id.tv_total_price);
        TextView btnToPay = findViewById(R.id.btn_to_pay);
        TextView tvSuperAgreement = findViewById(R.id.tv_super_agreement);
        SuperVipPriceBean.DataBean data = (SuperVipPriceBean.DataBean) getIntent().getSerializableExtra("data");
        // Without the data extra, no lists are filled, the pay button gets no listener, and
        // priceList stays null.
        if (data != null) {
            SuperVipTitleAdapter superVipTitleAdapter = new SuperVipTitleAdapter(data.getTenantUgsLevelGains());
            rvSuperLevel.setLayoutManager(new LinearLayoutManager(this));
            rvSuperLevel.setAdapter(superVipTitleAdapter);
            // Needs at least one plan in the list.
            selectedPrice = data.getTenantUgsSuperLevelPrices().get(0);
            // First purchase price, else daily price, else the regular price
            String dailyPurchasePrice = selectedPrice.getFirstPurchasePrice();
            // Worked example: first-purchase "0" and daily "19.9" shows ￥19.9; if both are empty,
            // the regular superLevelPrice is shown.
            if(TextUtils.isEmpty(dailyPurchasePrice)||Float.parseFloat(dailyPurchasePrice)==0.0f){
                dailyPurchasePrice = selectedPrice.getDailyPurchasePrice();
            }
            tvTotalPrice.setText("￥"+(TextUtils.isEmpty(dailyPurchasePrice)||Float.parseFloat(dailyPurchasePrice)==0.0f?selectedPrice.getSuperLevelPrice():dailyPurchasePrice));
            btnToPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().setItem(selectedPrice.getSuperCardType(), payType);
                }
            });
            // priceList is the same list the adapter shows, so selectPrice's flag changes appear
            // after notifyDataSetChanged.
            priceList = data.getTenantUgsSuperLevelPrices();
            selectPrice(0);
            cardAdapter = new SuperVipCardTypeAdapter(priceList);
            // LinearLayout.HORIZONTAL and RecyclerView's horizontal constant share the value 0, so
            // this gives a horizontal row of cards.
            rvSuperPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
            rvSuperPrice.setAdapter(cardAdapter);
            cardAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    selectPrice(position);
                    // Resolves the shown price with the same fallback chain as in initView.
                    selectedPrice = data.getTenantUgsSuperLevelPrices().get(position);
                    String dailyPurchasePrice = selectedPrice.getFirstPurchasePrice();
                    if(TextUtils.isEmpty(dailyPurchasePrice)||Float.parseFloat(dailyPurchasePrice)==0.0f){
                        dailyPurchasePrice = selectedPrice.getDailyPurchasePrice();
                    }
                    String price = TextUtils.isEmpty(dailyPurchasePrice)||Float.parseFloat(dailyPurchasePrice)==0.0f?selectedPrice.getSuperLevelPrice():dailyPurchasePrice;
                    tvTotalPrice.setText("￥"+price);
                }
            });
        }

        tvSuperAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebLauncher.openSvipAgreement(OpenSuperVipSecondActivity.this);
            }

        });
        // Syncs the two marks with the default payType.
        selectPayType(payType);
    }

    @OnClick({R.id.ll_pay_wx, R.id.ll_pay_zb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay_wx:
                selectPayType(payTypeWeChat);
                break;
            case R.id.ll_pay_zb:
                selectPayType(payTypeZhiFuBao);
                break;
        }
    }

    /**
     * Clears both marks and then selects one; a code other than 2 or 3 is stored, but both marks
     * stay unselected.
     */
    public void selectPayType(int payType) {
        this.payType = payType;
        ivWeChatMark.setSelected(false);
        ivZhiFuBaoMark.setSelected(false);
        switch (payType) {
            case 2:
                ivWeChatMark.setSelected(true);
                break;
            case 3:
                ivZhiFuBaoMark.setSelected(true);
                break;

        }
    }

}
