/*
 * Lets the user add or edit the WeChat account used for withdrawals. `initView` reads the account
 * type and, when editing, prefills the form and the saved ids from intent extras. Tapping the name
 * field or the bind row starts a WeChat login, and its success callback overwrites the same
 * `wxName`/`wxOpenid`/`wxUnionid` fields. Confirm validates the form and sends the account map to
 * the presenter. Delete sends a map of empty values. The `onClick` view callback closes the
 * screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratanix.study.latte.wx.bean.WeChatUserInfoBean;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.ParamsPresenter;
import app.presenter.ParamsView;

import java.util.WeakHashMap;

import app.presenter2.MemberTransferPresenter;

import app.util.common.StatusBarHelper;

import app.constant.PayMethod;

import app.common.util.ToastUtils;

import wechat.WeChatManager;
import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;

/**
 * @desc：提现账号类型选择 添加或编辑
 */
public class BalanceWithdrawAddPathActivity extends BaseActivity<ParamsView, ParamsPresenter> implements ParamsView {
  @BindView(R.id.titlebar)
  TitleBar titleBar;

  @BindView(R.id.iv_icon)
  ImageView ivIcon;
  @BindView(R.id.tv_type)
  TextView tvType;

  @BindView(R.id.rl_bind_we_chat)
  RelativeLayout rlBindWeChat;

  @BindView(R.id.et_wx_name)
  EditText etWxName;

  @BindView(R.id.et_wx_real_name)
  EditText etWxRealName;
  @BindView(R.id.et_wx_phone)
  EditText etWxPhone;

  @BindView(R.id.btn_sure)
  Button btnSure;

  @BindView(R.id.btn_delete)
  Button btnDelete;
  /**
   * Account type taken from the intent. Only "WE_CHAT" sets up the screen; any other value leaves
   * it generic, and confirm and delete then do nothing.
   */
  private String addType = "";
  /**
   * These three fields stay null until edit-mode extras or a successful WeChat login fill them.
   * `buildWxParams` reads them as the bound account.
   */
  private String wxOpenid;
  private String wxUnionid;
  private String wxName;

  /**
   * Runs the checks in order, shows a toast for the first one that fails, and returns null.
   * Binding is judged by the `wxName` field, not by the text in `etWxName`, so a name typed by
   * hand does not count.
   */
  private WeakHashMap<String, Object> buildWxParams() {
    if (wxName == null) {
      ToastUtils.showToastMessage(getString(R.string.ValidatorMessage_WxBind));
      return null;
    }
    if (etWxRealName.getText().toString().trim().isEmpty()) {
      ToastUtils.showToastMessage(getString(R.string.ConfirmBind_Withdraw_wxRealNameRequired));
      return null;
    }
    // The phone must be non-blank and exactly 11 characters after trimming, with no digit check.
    // For example, " 13800000000 " passes. The map below stores the trimmed text.
    if (!etWxPhone.getText().toString().trim().isEmpty()) {
      if (etWxPhone.getText().toString().trim().length() != 11) {
        ToastUtils.showToastMessage(getString(R.string.ConfirmBind_Withdraw_wxMobileLength));
        return null;
      }
    } else {
      ToastUtils.showToastMessage(getString(R.string.ConfirmBind_Withdraw_wxMobileRequired));
      return null;
    }

    final WeakHashMap<String, Object> params = new WeakHashMap<>();
    params.put("wxName", wxName);
    // The real name is checked in trimmed form but sent untrimmed; for example, " Li " is sent
    // with its spaces.
    params.put("wxRealName", etWxRealName.getText().toString());
    params.put("wxMobile", etWxPhone.getText().toString().trim());
    params.put("wxOpenid", wxOpenid);
    params.put("wxUnionid", wxUnionid);
    return params;
  }

  /**
   * Sends the same five keys as a save, but with blank values. Delete goes through the same
   * presenter call as save, so clearing the account is expressed as saving empty values.
   */
  private WeakHashMap<String, Object> buildDefaultParams() {
    final WeakHashMap<String, Object> params = new WeakHashMap<>();
    params.put("wxName", "");
    params.put("wxRealName", "");
    params.put("wxMobile", "");
    params.put("wxOpenid", "");
    params.put("wxUnionid", "");

    return params;
  }

  @Override
  public void initView() {
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.setTitle(getString(R.string.Member_m_21));
    titleBar.setLeftListener(this::onBackClicked);
    final Intent intent = getIntent();
    //根据类型初始化
    addType = intent.getStringExtra(PayMethod.TYPE_ADD.name());
    switch (addType) {
      case "WE_CHAT":
        ivIcon.setImageResource(R.mipmap.ic_we_chat);
        tvType.setText(R.string.Me_wb);
        // A `wxName` extra marks edit mode. It retitles the screen, shows delete, and preloads the
        // ids, so `buildWxParams` passes its binding check without a new login.
        if (intent.getStringExtra("wxName") != null) {
          titleBar.setTitle(getString(R.string.Me_mb));
          btnDelete.setVisibility(View.VISIBLE);
          etWxName.setText(intent.getStringExtra("wxName"));
          etWxRealName.setText(intent.getStringExtra("wxRealName"));
          etWxPhone.setText(intent.getStringExtra("wxMobile"));
          wxName = intent.getStringExtra("wxName");
          wxOpenid = intent.getStringExtra("wxOpenid");
          wxUnionid = intent.getStringExtra("wxUnionid");
        }
        break;
      default:
        break;
    }
  }

  private void onBackClicked(View view) {
    finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_mine_balance_with_drawal_new_path;
  }

  @Override
  public ParamsPresenter createPresenter() {
    return new MemberTransferPresenter(this);
  }

  @Override
  public ParamsView createView() {
    return this;
  }

  @OnClick({R.id.rl_bind_we_chat, R.id.et_wx_name, R.id.btn_sure, R.id.btn_delete})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_sure:
        switch (addType) {
          case "WE_CHAT"://微信
            // The first call only decides whether to submit, showing a toast on failure. The
            // second call builds the map that is sent, from the same unchanged field values.
            if (buildWxParams() != null) {
              getPresenter().loadParams(buildWxParams());
            }
            break;
          default:
            break;
        }
        break;
      case R.id.btn_delete:
        switch (addType) {
          case "WE_CHAT"://微信
            getPresenter().loadParams(buildDefaultParams());
            break;
          default:
            break;
        }
        break;
      case R.id.rl_bind_we_chat:
      case R.id.et_wx_name:
        // The name field and the bind row both start the login. The listener is registered before
        // `login()` so the result has somewhere to go.
        WeChatManager.getInstance()
            .setAuthListener(new IWeChatSignInCallBack() {
              @Override
              public void onSignInSuccess(WeChatUserInfoBean bean) {
                // A new login replaces any prefilled account: all three ids change together, and
                // the nickname is shown in the name field.
                wxName = bean.getNickname();
                wxOpenid = bean.getOpenid();
                wxUnionid = bean.getUnionid();
                etWxName.setText(wxName);
              }

              @Override
              public void onSignInFailed(String s) {
                ToastUtils.showCenteredToastMessage(s);
              }
            }).login();
        break;
      default:
        break;
    }
  }

  /**
   * ParamsView callback; it closes the screen.
   */
  @Override
  public void onClick() {
    finish();
  }
}
