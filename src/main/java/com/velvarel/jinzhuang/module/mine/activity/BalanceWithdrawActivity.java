/*
 * Lets the member withdraw part of a balance, passed in as a string extra, to a payout path; the
 * only path handled is WeChat. On start it registers with EventBus and asks the presenter to load
 * the member's withdrawal settings. showMember stores these settings, fills in the minimum,
 * available amount, monthly cap and hint texts, and selects WeChat when the account has a real
 * name. While the amount is typed it is trimmed to two decimals, and the confirm button is enabled
 * only while isAmountValid passes. Confirming runs checkWithdrawable and then opens the
 * authentication screen for result, and a REF_MEMBER_TRANSFER event reloads the settings.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.constant.IntentKey;

import app.presenter.WithdrawMemberPresenter;
import app.presenter.WithdrawMemberView;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.constant.PayMethod;

import app.presenter2.WithdrawAccountPresenter;

import app.util.common.StatusBarHelper;

import app.common.util.NumberFormatUtils;
import app.common.util.ToastUtils;

public class BalanceWithdrawActivity extends BaseActivity<WithdrawMemberView, WithdrawMemberPresenter> implements WithdrawMemberView {

  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.et_count)
  EditText etCount;
  @BindView(R.id.iv_icon)
  ImageView ivIcon;
  @BindView(R.id.tv_account_name)
  TextView tvAccountName;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.btn_sure)
  Button btnSure;
  @BindView(R.id.tv_all)
  TextView tvAll;
  @BindView(R.id.tv_transfer_min)
  TextView tvTransferMin;
  @BindView(R.id.tv_can)
  TextView tvCan;
  @BindView(R.id.tv_setting_tip)
  TextView tvSettingTip;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  @BindView(R.id.rl_new_withdraw_path)
  RelativeLayout rlNewWithdrawPath;
  @BindView(R.id.tv_contrast_tip)
  TextView tvContrastTip;

  /**
   * Null means no payout path is chosen, and checkWithdrawable blocks confirmation while it is
   * null; showMember and showData set it.
   */
  private PayMethod selectedWay = null;
  /**
   * Kept as the raw string from the intent and parsed with Double each time it is compared or
   * displayed.
   */
  private String balance;
  /**
   * Static, so it is shared by every instance of this screen; it records the time of the last
   * accepted tap on the new-path row.
   */
  private static long lastClickTime;
  /**
   * Accepts a whole number with no leading zero and optionally one or two decimals, a lone "0", or
   * a single digit with one or two decimals. For example, "12.5", "0" and "0.05" match, while
   * "012", "1.234" and ".5" do not.
   */
  String amountPattern = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";
  /**
   * Null until the presenter delivers settings; isAmountValid returns false and showData does
   * nothing while it is null.
   */
  private BalanceWithdrawMemberBean.DataBean memberData = null;

  @Override
  public WithdrawMemberPresenter createPresenter() {
    return new WithdrawAccountPresenter(this);
  }

  @Override
  public WithdrawMemberView createView() {
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_balance_withdraw;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void initView() {
    EventBus.getDefault().register(this);
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.setLeftListener(this::onBackClicked);
    titleBar.setTitle(getString(R.string.balance_withdrawal));
    balance = getIntent().getStringExtra(IntentKey.DATA.name());
    // finish() does not return from this method, so the presenter start and listener setup below
    // still run.
    if (balance == null) {
      ToastUtils.showToastResId(R.string.unable_get_count_please_refresh);
      finish();
    }
    getPresenter().start();
    etCount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String text = s.toString();
        // dotIndex > 0 means text that starts with a dot is not trimmed.
        int dotIndex = text.indexOf(".");
        // Keep at most two decimal places
        if (dotIndex > 0 && text.length() - dotIndex - 1 > 2) {
          // Removes only the third decimal. Editing the Editable calls this watcher again, so
          // pasting "1.2345" becomes "1.235" and then "1.23".
          s.delete(dotIndex + 3, dotIndex + 4);
        }
        // Runs after every edit, including the trimming edits and text set by the "all" link.
        btnSure.setEnabled(isAmountValid());
      }
    });
    // The touch handler returns false, so normal focus and cursor handling still happens after the
    // cursor is made visible again.
    etCount.setOnTouchListener(this::onCountTouch);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 200 is the request code used when opening the authentication screen; its result code 201
    // closes this screen as well.
    if (requestCode == 200 && resultCode == 201) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initView, so events stop reaching a destroyed screen.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void showData(PayMethod method) {
    // Calls arriving before the settings load, or without a transferForWx value, are ignored; only
    // WE_CHAT changes the display.
    if (memberData == null || memberData.getTransferForWx() == null) {
      return;
    }
    switch (method) {
      case WE_CHAT:
        ivIcon.setImageResource(R.mipmap.pay_wechat);
        tvType.setText(getString(R.string.we_chat));
        tvAccountName.setText(memberData.getTransferWays().getWxName());
        selectedWay = method;
        break;
      default:
        break;
    }
  }

  @Override
  public void showMessage3(String des) {
    // Opens the add-path screen and passes the description under the TYPE_ADD key name.
    Intent intent = new Intent(this, BalanceWithdrawAddPathActivity.class);
    intent.putExtra(PayMethod.TYPE_ADD.name(), des);
    startActivity(intent);
  }

  @Override
  public void showMember(BalanceWithdrawMemberBean.DataBean data) {
    memberData = data;
    String minString = String.format(getString(R.string.member_transfer_min),
      NumberFormatUtils.formatPrice(data.getMemberTransferMin())
    );
    tvTransferMin.setText(minString);
    String canString = String.format(getString(R.string.can_count),
      NumberFormatUtils.formatPrice(Double.valueOf(balance)));
    tvCan.setText(canString);
    if (data.getMemberMonthTransferMax() != null) {
      String labelSetting = getString(R.string.total_money_count);
      String result;
      // With uses left, the cap and remaining count are shown. With none left, 0 is shown and both
      // the "all" link and the amount field are disabled.
      if (data.getResidueCount() > 0) {
        result = String.format(labelSetting,
          NumberFormatUtils.formatPlain(Double.valueOf(data.getMemberMonthTransferMax().toString())),
          data.getResidueCount());
      } else {
        result = String.format(labelSetting,
          NumberFormatUtils.formatPlain(Double.valueOf(data.getMemberMonthTransferMax().toString())), 0);
        tvAll.setClickable(false);
        etCount.setEnabled(false);
        etCount.setHint(R.string.the_number_of_times_this_month_has_run_out);
      }
      SpannableStringBuilder builder = new SpannableStringBuilder(result);
      int green = ContextCompat.getColor(this, R.color.green_count);

      // Highlight the remaining count, which sits just before the last character
      builder.setSpan(new ForegroundColorSpan(green), result.length() - String.valueOf(data.getResidueCount()).length() - 1, result.length() - 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

      tvSettingTip.setText(builder);
      tvSettingTip.setVisibility(View.VISIBLE);
    } else {
      tvSettingTip.setVisibility(View.GONE);
    }
    String hintResult = String.format(getString(R.string.transfer_hint), data.getTransferHint());
    SpannableStringBuilder hintBuilder = new SpannableStringBuilder(hintResult);
    int labelGray = ContextCompat.getColor(this, R.color.gray_label);

    // The span starts at a fixed offset of 4 and is as long as the hint, so it covers the inserted
    // hint only if transfer_hint puts its placeholder after exactly four characters.
    hintBuilder.setSpan(new ForegroundColorSpan(labelGray), 4, data.getTransferHint().length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    tvHint.setText(hintBuilder);

    // WeChat is selected only when transferForWx is "0" and a real name exists. Otherwise the row
    // shows the new-path entry and the selection is cleared, which blocks confirmation.
    if ("0".equals(data.getTransferForWx()) && data.getTransferWays() != null) {
      if (data.getTransferWays().getWxRealName() != null && !data.getTransferWays().getWxRealName().isEmpty()) {
        ivIcon.setImageResource(R.mipmap.pay_wechat);
        tvType.setText(getString(R.string.we_chat));
        tvAccountName.setText(data.getTransferWays().getWxName());
        selectedWay = PayMethod.WE_CHAT;
      } else {
        ivIcon.setImageResource(R.mipmap.add_new);
        tvType.setText(getString(R.string.new_withdrawal_path));
        tvAccountName.setText(null);
        selectedWay = null;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void doEventBus(MessageEvent event) {
    // Reloads the settings, which arrive again through showMember and redraw every label.
    if (event.getType() == EventType.REF_MEMBER_TRANSFER) {
      getPresenter().start();
    }
  }

  private boolean isAmountValid() {
    if (memberData == null) {
      return false;
    }
    String count = etCount.getText().toString();
    // A non-empty value passes this test unless it is a valid zero. Non-matching text
    // short-circuits before parseDouble, so "1.2.3" is never parsed.
    if (!TextUtils.isEmpty(count) && (!count.matches(amountPattern) || Double.parseDouble(count) != 0.0)) {
      if (!count.matches(amountPattern)) {
        return false;
      }
      // With a balance of "100", "150" shows the over-balance tip and fails, "0.5" passes, and "0"
      // fails with the tip hidden. Non-matching text fails without changing the tip.
      if (Double.parseDouble(count) > Double.parseDouble(balance)) {
        tvContrastTip.setVisibility(View.VISIBLE);
        return false;
      }
      tvContrastTip.setVisibility(View.GONE);
      return true;
    }
    tvContrastTip.setVisibility(View.GONE);
    return false;
  }

  // True when called again within 500 ms of the last accepted click
  public static boolean isFastClick() {
    boolean flag;
    long currentTime = System.currentTimeMillis();
    long time = currentTime - lastClickTime;
    // A click at 1000 ms is accepted, one at 1300 ms is rejected without moving the window, and
    // one at 1600 ms is accepted. A zero or negative gap counts as a new click.
    if (0 < time && time < 500) {
      flag = true;
    } else {
      flag = false;
      lastClickTime = currentTime;
    }
    return flag;
  }

  private boolean checkWithdrawable() {
    if (selectedWay == null) {
      ToastUtils.showToastMessage("请选择提现路径");
      return false;
    }
    // The text can be parsed here because confirm is enabled only after isAmountValid matched it
    // against the amount pattern.
    if (memberData != null && Double.parseDouble(etCount.getText().toString()) < memberData.getMemberTransferMin()) {
      ToastUtils.showCenteredToastMessage("不得低于最低提现金额");
      return false;
    }
    return true;
  }

  private boolean onCountTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      etCount.setCursorVisible(true);
    }
    return false;
  }

  private void onBackClicked(View v) {
    finish();
  }

  @Override
  public void onClick() {
    finish();
  }

  @OnClick({R.id.tv_all, R.id.btn_sure, R.id.rl_new_withdraw_path})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_all:
        // Setting the text fires the watcher, which revalidates the amount. The cursor is hidden
        // until the next touch on the field.
        etCount.setText(NumberFormatUtils.formatPrice(Double.valueOf(balance)));
        etCount.setCursorVisible(false);
        break;
      case R.id.rl_new_withdraw_path:
        // Taps within 500 ms of an accepted one are ignored, so only the first tap in a burst
        // reaches the presenter.
        if (!isFastClick()) {
          getPresenter().stop();
        }
        break;
      case R.id.btn_sure:
        if (checkWithdrawable()) {
          Intent intent = new Intent(this, BalanceWithdrawAuthenticationActivity.class);
          Bundle bundle = new Bundle();
          // These bundle keys are what the authentication screen receives; the request code 200
          // ties its result back to onActivityResult.
          bundle.putInt("refundBy", selectedWay.getType());
          bundle.putString("refundAmount", etCount.getText().toString());
          bundle.putString("wxName", memberData.getTransferWays().getWxName());
          bundle.putString("memberRealName", memberData.getTransferWays().getWxRealName());
          bundle.putString("memberMobile", memberData.getTransferWays().getWxMobile());
          bundle.putString("wxOpenid", memberData.getTransferWays().getWxOpenid());
          bundle.putString("wxUnionid", memberData.getTransferWays().getWxUnionid());
          bundle.putString("transferHint", memberData.getTransferHint());
          intent.putExtra(IntentKey.BUNDLE.name(), bundle);
          startActivityForResult(intent, 200);
        }

        break;
    }
  }
}
