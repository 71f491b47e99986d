/*
 * Shows the user's account balances, loaded from ApiUrls.ACCOUNT_INFO, with links to the account
 * details and to recharging. initData sets up the title bar and uses the stored member type to
 * decide whether the enterprise balance row and its dividers are shown. initView requests the
 * account data and fills in the total, personal and enterprise amounts, plus a shared-balance line
 * when the response has one. initListener sends the recharge button to RechargeActivity.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.a.ApiUrls;
import com.velvarel.jinzhuang.a.JsonCallback;
import com.velvarel.jinzhuang.b.JsonUtils;
import com.velvarel.jinzhuang.b.SpUtil;
import com.velvarel.jinzhuang.b.StatusBarUtil;
import com.velvarel.jinzhuang.b.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.AccountModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

public class MyAccountActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_enterprise)
    LinearLayout ll_enterprise;
    @Bind(R.id.tv_total)
    TextView tv_total;
    @Bind(R.id.tv_account)
    TextView tv_account;
    @Bind(R.id.tv_enterpriseAccount)
    TextView tv_enterpriseAccount;
    @Bind(R.id.btn_recharge)
    Button btn_recharge;
    @Bind(R.id.view_divider1)
    View view_divider1;
    @Bind(R.id.view_divider2)
    View view_divider2;
    @Bind(R.id.tv_share_money)
    TextView tv_share_money;

    /**
     * Besides returning the layout, this hook applies StatusBarUtil to the activity, so the status
     * bar setup runs whenever the base class asks for the layout id.
     */
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_my_account;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("我的账户");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand "明细" text is drawn in the font_charge color and opens
        // AccountDetailActivity.
        titleBar.setRightText("明细", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAccountActivity.this,AccountDetailActivity.class));
            }
        });
        // 会员类型为 2 或 3 时显示企业账户
        String memberType = SpUtil.getString(MyAccountActivity.this, "memberType");
        // Only memberType "2" or "3" shows the enterprise row and both dividers. With null or any
        // other value there is no else branch, so they stay as the layout declares them.
        if (memberType != null && (memberType.equals("2")||memberType.equals("3"))) {
            ll_enterprise.setVisibility(View.VISIBLE);
            view_divider1.setVisibility(View.VISIBLE);
            view_divider2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        ((d) com.lzy.a.a_2.b(ApiUrls.ACCOUNT_INFO).a(this)).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                AccountModel model = JsonUtils.fromJson(s, AccountModel.class);
                // Any status other than 200 leaves the screen unchanged and shows no message.
                if (model.getStatus() == 200) {
                    tv_total.setText(model.getData().getTotalAccount());
                    tv_account.setText(model.getData().getAccount());
                    tv_enterpriseAccount.setText(model.getData().getEnterpriseAccount());
                    // 展示共享余额
                    if (model.getData().getShareAccountType() != null && model.getData().getShareAccount() != null) {
                        // The shared line appears only when both the type and the amount are
                        // non-null. For example, type "A" and amount "50" gives "A共享余额剩余    50元",
                        // with four spaces before the amount. Tapping the line shows
                        // share_account_question as a long toast.
                        tv_share_money.setVisibility(View.VISIBLE);
                        tv_share_money.setText(model.getData().getShareAccountType()+"共享余额剩余"+
                                "    "+model.getData().getShareAccount()+"元");
                        tv_share_money.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.showLongToast(MyAccountActivity.this,getString(R.string.share_account_question));
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        btn_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAccountActivity.this, RechargeActivity.class));
            }
        });
    }
}
