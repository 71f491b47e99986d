package com.velvarel.jinzhuang.wallet;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawActivity;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawAddPathActivity;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawAuthenticationActivity;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawBdActivity;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawSelectEditActivity;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawSuccessActivity;
import com.velvarel.jinzhuang.module.mine.activity.MyAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.RechargeDetailsActivity;
import com.velvarel.jinzhuang.module.mine.activity.RechargeDetailsItemActivity;
import com.velvarel.jinzhuang.module.mine.activity.WithdrawalDetailsActivity;
import com.velvarel.jinzhuang.module.mine.activity.WithdrawalDetailsItemActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.constant.IntentKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Balance, records, refunds and withdrawals. */
public class WalletTest extends WalletApp {

    @Test
    public void balanceShowsTheAccountAndTheWithdrawState() {
        login();
        MyAccountActivity account = fromMine(R.id.tv_price, MyAccountActivity.class);
        waitFor("the balance", () -> "200.00".equals(text(account, R.id.tv_normal_balance)));
        waitFor("the withdraw state", () -> shown(account, R.id.tv_to_withdraw));
        assertTrue(shown(account, R.id.tv_normal_refund));
    }

    @Test
    public void recordsListMonthsAndOpenOne() {
        login();
        MyAccountActivity account = fromMine(R.id.tv_price, MyAccountActivity.class);
        RechargeDetailsActivity records = click(account, R.id.tv_recharge_details, RechargeDetailsActivity.class);
        RecyclerView months = records.findViewById(2131296838);
        waitFor("the months", () -> months.getAdapter().getItemCount() == 2);
        shownRow(months, 1);
        RecyclerView details = row(months, 0).findViewById(R.id.rv_details);
        waitFor("the month's records", () -> details.getAdapter() != null && details.getAdapter().getItemCount() == 1);
        assertEquals("充值", ((android.widget.TextView) row(details, 0).findViewById(R.id.tv_title)).getText().toString());
        row(details, 0).performClick();
        Intent item = nextStarted();
        assertEquals(RechargeDetailsItemActivity.class.getName(), item.getComponent().getClassName());
        RechargeDetailsItemActivity one = launch(item);   // a personal recharge
        assertEquals("充值", ((android.widget.TextView) field(one, "tvContent")).getText().toString());
        assertEquals(one.getString(R.string.personal_wallet), ((android.widget.TextView) field(one, "tvAccountType")).getText().toString());
    }

    @Test
    public void refundOfARechargeLeavesTheBalance() {
        login();
        MyAccountActivity account = fromMine(R.id.tv_price, MyAccountActivity.class);
        waitFor("the withdraw state", () -> shown(account, R.id.tv_to_withdraw));
        BalanceWithdrawBdActivity refund = click(account, R.id.tv_to_withdraw, BalanceWithdrawBdActivity.class);
        waitFor("the refundable recharges", () -> "150.00".equals(text(refund, R.id.tv_total_price)));
        waitFor("the bound WeChat", () -> "老车主微信".equals(text(refund, R.id.tvBalanceType)));
        row(refund.findViewById(R.id.rv_list), 0).findViewById(R.id.btn_withdraw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        assertEquals(BalanceWithdrawSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("150.0", balance());
    }

    @Test
    public void refundRulesShowAndTheBackArrowLeaves() {
        login();
        MyAccountActivity account = fromMine(R.id.tv_price, MyAccountActivity.class);
        waitFor("the withdraw state", () -> shown(account, R.id.tv_to_withdraw));
        BalanceWithdrawBdActivity refund = click(account, R.id.tv_to_withdraw, BalanceWithdrawBdActivity.class);
        click(refund, R.id.tv_explain);
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.MessageDialog2 && ShadowDialog.getLatestDialog().isShowing());
        click(refund, R.id.image_back);
        assertTrue(refund.isFinishing());
    }

    @Test
    public void withdrawWithTheSmsCodeThenItsRecord() {
        login();
        BalanceWithdrawActivity withdraw = launch(new Intent(RuntimeEnvironment.getApplication(), BalanceWithdrawActivity.class)
                .putExtra(IntentKey.DATA.name(), "200.0"));
        waitFor("the withdraw account", () -> "老车主微信".equals(text(withdraw, R.id.tv_account_name)));
        ((EditText) withdraw.findViewById(R.id.et_count)).setText(".");   // a start that is no amount yet
        assertFalse(withdraw.findViewById(R.id.btn_sure).isEnabled());
        ((EditText) withdraw.findViewById(R.id.et_count)).setText("30");
        BalanceWithdrawAuthenticationActivity check = click(withdraw, R.id.btn_sure, BalanceWithdrawAuthenticationActivity.class);
        waitFor("the SMS code", () -> server.lastSmsCode("13800138000") != null && !check.findViewById(R.id.tv_get_code).isEnabled());
        ((EditText) check.findViewById(R.id.verify_et)).setText(server.lastSmsCode("13800138000"));
        check.findViewById(R.id.btn_sure).performClick();
        waitFor("the applied withdrawal", () -> shown(check, R.id.cl_success));
        assertEquals("170.0", balance());

        MyAccountActivity account = fromMine(R.id.tv_price, MyAccountActivity.class);
        waitFor("the withdraw state", () -> shown(account, R.id.tv_to_withdraw));
        BalanceWithdrawBdActivity refund = click(account, R.id.tv_to_withdraw, BalanceWithdrawBdActivity.class);
        waitFor("the bound WeChat", () -> "老车主微信".equals(text(refund, R.id.tvBalanceType)));   // else a tap offers binding
        row(refund.findViewById(R.id.rv_list), 0).findViewById(R.id.btn_withdraw).performClick();   // and a refund: two records
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        assertEquals(BalanceWithdrawSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        onScreen(refund.findViewById(R.id.ll_tui_kuan_detail));
        WithdrawalDetailsActivity records = click(refund, R.id.ll_tui_kuan_detail, WithdrawalDetailsActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor("the refund and the withdrawal", () -> list.getAdapter().getItemCount() == 2);
        shownRow(list, 0);
        shownRow(list, 1);
        row(list, 1).performClick();                        // the withdrawal (the newest, the refund, comes first)
        Intent item = nextStarted();
        assertEquals(WithdrawalDetailsItemActivity.class.getName(), item.getComponent().getClassName());
        WithdrawalDetailsItemActivity one = launch(item);   // from the charging balance to WeChat
        assertEquals(one.getString(R.string.balance_of_charging), text(one, R.id.tv_content));
        assertEquals(one.getString(R.string.wechat_pay), text(one, R.id.tv_channels));
    }

    @Test
    public void editTheWithdrawAccount() {
        login();
        String reply = post("transfer/selectMemberTransfer", "");
        BalanceWithdrawMemberBean bean = new Gson().fromJson(reply, BalanceWithdrawMemberBean.class);
        BalanceWithdrawSelectEditActivity select = launch(new Intent(RuntimeEnvironment.getApplication(), BalanceWithdrawSelectEditActivity.class)
                .putExtra(IntentKey.SERIALIZABLE_DATA.name(), bean.getData().getTransferWays()));
        assertEquals("老车主微信", text(select, R.id.tvWeChatName));
        onScreen(select.findViewById(R.id.rlSelWeChat));
        BalanceWithdrawAddPathActivity edit = click(select, R.id.rlSelWeChat, BalanceWithdrawAddPathActivity.class);
        ((EditText) edit.findViewById(R.id.et_wx_real_name)).setText("王小明");
        edit.findViewById(R.id.btn_sure).performClick();
        waitFor("the saved account", () -> post("transfer/selectMemberTransfer", "").contains("王小明"));
    }
}
