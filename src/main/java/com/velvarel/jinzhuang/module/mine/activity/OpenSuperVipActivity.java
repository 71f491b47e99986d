/*
 * Shows the super-membership offer: the benefit lists, the price of opening or renewing, and the
 * money saved so far. initView starts the presenter, which delivers two separate results,
 * showPrice and showSaveInfo, in either order. Each result is stored in a field, and the
 * open-button text needs both priceInfo and vipInfo, so whichever result arrives second fills it
 * in. The open button starts OpenSuperVipSecondActivity with both data beans. The pay-history link
 * is shown only to members who already hold super membership.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.SuperVipPriceBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;
import com.velvarel.jinzhuang.module.mine.adapter.SuperVipDetailAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.SuperVipTitleAdapter;
import com.velvarel.jinzhuang.module.stake.activity.NearestStakeActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.SuperVipPresenter;
import app.presenter.SuperVipView;

import app.presenter2.VipPricePresenter;

import app.common.util.LoginStateUtils;

public class OpenSuperVipActivity extends BaseActivity<SuperVipView, SuperVipPresenter> implements SuperVipView {

    @BindView(R.id.rv_super_vip_title)
    RecyclerView rv_super_vip_title;
    @BindView(R.id.rv_super_vip_detail)
    RecyclerView rv_super_vip_detail;
    @BindView(R.id.tv_pay_history)
    TextView tv_pay_history;
    @BindView(R.id.tv_vip_to_open)
    TextView tv_vip_to_open;
    @BindView(R.id.tv_vip_most_price)
    TextView tv_vip_most_price;

    /**
     * showPrice sets this. While it is null, updateOpenButton leaves the open-button price text
     * unchanged.
     */
    private SuperVipPriceBean.DataBean priceInfo;
    /**
     * showSaveInfo sets this. An endDays of null or "0" means no days remain, which switches the
     * texts from the renewal wording to the first-opening wording.
     */
    private VipSaveInfoBean.DataBean vipInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_super_vip;
    }

    @Override
    public void initView() {
        // The title bar is looked up directly rather than bound, so unbind does not clear this
        // reference.
        TitleBar titleBar = findViewById(R.id.title_bar);

        titleBar.setTitle("快充超级会员");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter's results come back through showPrice and showSaveInfo.
        getPresenter().start();
        // The login state fixes this visibility once, and later callbacks do not change it.
        tv_pay_history.setVisibility(LoginStateUtils.isSuperVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().stop();
    }

    @OnClick({R.id.tv_pay_history, R.id.btn_to_nearest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_history:
                // vipInfo is null if the save info has not arrived yet, and in that case the extra
                // carries null.
                startActivity(new Intent(this, SuperVipPayHistoryActivity.class).putExtra("vipPrice", vipInfo));
                break;
            case R.id.btn_to_nearest:
                startActivity(new Intent(this, NearestStakeActivity.class).putExtra("searchType", 1));
                break;
        }
    }

    @Override
    public SuperVipPresenter createPresenter() {
        return new VipPricePresenter(this);
    }

    @Override
    public SuperVipView createView() {
        return this;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // This only calls the superclass and adds no behaviour.
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void showPrice(SuperVipPriceBean.DataBean priceData) {
        this.priceInfo = priceData;
        // Both lists are built from the same benefit list: one shows the titles and the other the
        // details.
        SuperVipTitleAdapter adapter = new SuperVipTitleAdapter(priceData.getTenantUgsLevelGains());

        rv_super_vip_title.setLayoutManager(new LinearLayoutManager(this));
        rv_super_vip_title.setAdapter(adapter);

        SuperVipDetailAdapter detailAdapter = new SuperVipDetailAdapter(priceData.getTenantUgsLevelGains());

        rv_super_vip_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_super_vip_detail.setAdapter(detailAdapter);

        if (vipInfo != null) {
            // Reading index 0 requires the price list to have at least one entry.
            String openPrice = priceData.getTenantUgsSuperLevelPrices().get(0).getFirstPurchasePrice();

            // An empty first-purchase price, or one that parses to 0, falls back to the
            // super-level price. For example, "0.00" parses to 0 and is replaced. Unlike
            // updateOpenButton, this chain skips the daily price. Text that is not a number throws
            // NumberFormatException.
            if (TextUtils.isEmpty(openPrice) || Float.parseFloat(openPrice) == 0) {
                openPrice = priceData.getTenantUgsSuperLevelPrices().get(0).getSuperLevelPrice();
            }
            // The text is written here only when no days remain. Otherwise the renewal text from
            // updateOpenButton stays as it is.
            if (vipInfo.getEndDays()==null||Integer.parseInt(vipInfo.getEndDays()) == 0) {
                tv_vip_to_open.setText(String.format(getString(R.string.open_super_vip), openPrice));
            }
        }
        tv_vip_to_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // priceData is the captured argument, but vipInfo is the field read at click time,
                // so the extra carries the latest save info, or null.
                startActivity(new Intent(OpenSuperVipActivity.this, OpenSuperVipSecondActivity.class).putExtra("data",priceData).putExtra("vipPrice",vipInfo));
            }
        });
    }

    @Override
    public void showSaveInfo(VipSaveInfoBean.DataBean saveInfo) {
        // saveInfo must be non-null, because updateOpenButton dereferences it right away.
        this.vipInfo = saveInfo;

        // The call is made on every delivery, so the texts always match the newest save info.
        updateOpenButton();
    }

    private void updateOpenButton() {
        // An endDays of null, or one that parses to 0, takes the first-opening branch. An endDays
        // that is not a number throws NumberFormatException.
        if (vipInfo.getEndDays()==null||Integer.parseInt(vipInfo.getEndDays()) == 0) {
            tv_vip_most_price.setText(String.format(getString(R.string.pay_predict_price), vipInfo.getPredictMoney()));

            if (priceInfo != null) {
                // The price is chosen in order: first-purchase, then daily, then super-level. Each
                // step is taken only when the current value is empty or parses to 0. For example,
                // a first-purchase price of "0" with a daily price of "9.9" shows 9.9.
                String openPrice = priceInfo.getTenantUgsSuperLevelPrices().get(0).getFirstPurchasePrice();

                if (TextUtils.isEmpty(openPrice) || Float.parseFloat(openPrice) == 0) {
                    openPrice = priceInfo.getTenantUgsSuperLevelPrices().get(0).getDailyPurchasePrice();
                }
                if (TextUtils.isEmpty(openPrice) || Float.parseFloat(openPrice) == 0) {
                    openPrice = priceInfo.getTenantUgsSuperLevelPrices().get(0).getSuperLevelPrice();
                }
                // If even the super-level price is empty, it is still put into the text unchanged.
                tv_vip_to_open.setText(String.format(getString(R.string.open_super_vip), openPrice));
            }
        } else {
            // A member with days left sees the days remaining, and below that the order count and
            // the money saved.
            tv_vip_to_open.setText(String.format(getString(R.string.pay_to_continue), vipInfo.getEndDays()));
            tv_vip_most_price.setText(String.format(getString(R.string.pay_save_info), vipInfo.getOrderCount(), vipInfo.getSaveMoney()));
        }
    }
}
