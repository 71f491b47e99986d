/*
 * Shows the WeChat name of a transfer way passed in the launching intent. When the user taps that
 * row, it opens BalanceWithdrawAddPathActivity with the account's fields and closes itself.
 * initView reads the transfer way from the SERIALIZABLE_DATA extra; if that extra is absent, a
 * toast is shown and the screen finishes. The presenter is created, but nothing here calls it.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.common.util.ToastUtils;

import app.constant.PayMethod;

import app.presenter.SimplePresenter;
import app.presenter.SimpleView;

import app.presenter2.ViewPresenter;

import app.util.common.StatusBarHelper;

import app.constant.IntentKey;

/**
 * 编辑选择的地址（wei xin）
 */
public class BalanceWithdrawSelectEditActivity extends BaseActivity<SimpleView, SimplePresenter> implements SimpleView {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rlSelWeChat)
    RelativeLayout rlSelWeChat;
    @BindView(R.id.tvWeChatName)
    TextView tvWeChatName;

    /**
     * Assigned once in initView from the intent. fillWeChatName and the click handler read it
     * without a null check.
     */
    private BalanceWithdrawMemberBean.DataBean.TransferWaysBean transferWay = null;

    private void fillWeChatName() {
        // A null name leaves the TextView with whatever text the layout gives it.
        if (transferWay.getWxName() != null) {
            tvWeChatName.setText(transferWay.getWxName());
        }
    }

    @OnClick(R.id.rlSelWeChat)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlSelWeChat) {  //点击微信
            Intent intent = new Intent(this, BalanceWithdrawAddPathActivity.class);
            // The extra key is the TYPE_ADD constant's name and its value is the WE_CHAT
            // constant's name, both passed as strings. The five wx fields follow as plain string
            // extras.
            intent.putExtra(PayMethod.TYPE_ADD.name(), PayMethod.WE_CHAT.name());
            intent.putExtra("wxName", transferWay.getWxName());
            intent.putExtra("wxRealName", transferWay.getWxRealName());
            intent.putExtra("wxMobile", transferWay.getWxMobile());
            intent.putExtra("wxOpenid", transferWay.getWxOpenid());
            intent.putExtra("wxUnionid", transferWay.getWxUnionid());
            startActivity(intent);
            // Finishing right after starting the add screen means pressing back there does not
            // return to this screen.
            finish();
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.addStatusBarPadding(titleBar);
        titleBar.setTitle(getString(R.string.select_wei_xin_path));
        titleBar.setLeftListener(this::onLeftClick);
        Intent intent = getIntent();
        if (intent.getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name()) != null) {
            // The extra is read a second time here for the cast, after the null test above.
            transferWay = (BalanceWithdrawMemberBean.DataBean.TransferWaysBean) getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
            fillWeChatName();
        } else {
            ToastUtils.showToastMessage("未获取到任何数据");
            // finish() only schedules the close, so initView still returns normally after it.
            finish();
        }
    }

    private void onLeftClick(View view){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_withdraw_select_edit;
    }

    @Override
    public SimplePresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    public SimpleView createView() {
        return this;
    }
}
