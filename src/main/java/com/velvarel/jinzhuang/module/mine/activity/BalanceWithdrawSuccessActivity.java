/*
 * Screen that BalanceWithdrawBdActivity opens from its showEmpty callback. It offers a
 * customer-service dial button and a complete button. The complete button and the title bar's left
 * button both close it. createPresenter returns null, so the screen runs without a presenter, and
 * it returns itself as the view.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.network.MessageView;

import app.base.BasePresenter;

public class BalanceWithdrawSuccessActivity extends BaseActivity {


    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;

    @OnClick({R.id.tv_call_kefu,R.id.btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            case R.id.tv_call_kefu:
                Intent phoneIntent = new Intent();
                phoneIntent.setAction(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse("tel:4000000000"));
                startActivity(phoneIntent);
                break;
            case R.id.btn_complete:
                finish();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public MessageView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_withdraw_success;
    }

    @Override
    public void initView() {
        // The title bar's back action closes the screen the same way btn_complete does.
        mTitleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
