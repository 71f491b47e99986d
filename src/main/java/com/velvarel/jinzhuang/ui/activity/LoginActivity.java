/*
 * Handles sign-in by phone number and code. sendCode calls ApiUrls.SEND_CODE with the typed number
 * and, on a 200 status, starts a countdown that keeps the send button disabled. login checks the
 * inputs and posts the number and code. On a 200 status it stores the returned account fields,
 * builds an Authorization header, sets a JPush alias, sends a refresh broadcast and closes. The
 * phone field's text watcher and the countdown share isCounting, so only one of them drives the
 * send button at a time.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.LoginModel;
import com.velvarel.jinzhuang.ui.costomview.ClearEditText;
import com.tencent.b.a.d.c;
import com.tencent.b.a.f.b_2;
import com.tencent.b.a.f.e;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.btn_login)
    TextView btn_login;
    @Bind(R.id.phone)
    ClearEditText phone;
    @Bind(R.id.code)
    ClearEditText code;
    @Bind(R.id.btn_send_code)
    Button btn_send_code;
    @Bind(R.id.wechat_login)
    ImageView wechat_login;
    @Bind(R.id.tv_use_agreement)
    TextView tv_use_agreement;
    @Bind(R.id.ib_back)
    ImageButton ib_back;
    private b_2 wxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Moves the back button down by the status bar height through its top margin. The cast
        // requires ib_back's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ib_back.getLayoutParams();
        params.setMargins(0, StatusBarUtil.getStatusBarHeight((Context) this), 0, 0);
    }

    @Override
    protected void initView() {
        // wxApi is created here and is used later by the wechat_login click handler.
        wxApi = e.a(this, "YOUR_WECHAT_APP_ID");
        wxApi.a("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initListener() {
        btn_login.setOnClickListener(v -> login());
        btn_send_code.setOnClickListener(v -> sendCode());
        wechat_login.setOnClickListener(view -> {
            c.a_2 req = new c.a_2();
            req.c = "snsapi_userinfo";
            req.d = "demoapp";
            wxApi.a(req);
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // While the countdown runs the watcher does nothing, so typing cannot re-enable
                // the button early.
                if (!isCounting) {
                    // Fewer than 11 characters disables sending. From 11 on, sending is enabled
                    // only when the text starts with '1'; any other first character leaves the
                    // button in its current state.
                    if (charSequence.length() < 11) {
                        btn_send_code.setEnabled(false);
                    } else {
                        if (String.valueOf(charSequence.toString().charAt(0)).equals("1")) {
                            btn_send_code.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_use_agreement.setOnClickListener(arg0 -> {
            startActivity(new Intent(LoginActivity.this, WebActivity.class).putExtra("url", ApiUrls.USER_AGREEMENT).putExtra("title", "使用协议"));
        });
        ib_back.setOnClickListener(view -> finish());
    }

    /**
     * Its handleMessage only defers to the superclass; the handler serves to post and delay
     * countdownTask.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * True from a successful sendCode until the countdown runs out; the phone watcher checks it
     * before touching the button.
     */
    boolean isCounting;
    /**
     * Counts down from 60; the first run shows "59秒后重发", and the run that takes it below 0 resets
     * it to 60 and enables the button again if the number passes the watcher's rule, about 60
     * seconds later.
     */
    int countdown = 60;
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown < 0) {
                isCounting = false;
                // Removes any other queued run of the task, so the countdown stops here.
                handler.removeCallbacks(countdownTask);
                btn_send_code.setText(getResources().getString(R.string.send_code));
                // Reapplies the watcher's rule, because the watcher ignored edits made during the
                // countdown.
                btn_send_code.setEnabled(phone.getText().length() >= 11 && phone.getText().charAt(0) == '1');
                // Reset so that the next successful send starts again from 60.
                countdown = 60;
            } else {
                btn_send_code.setEnabled(false);
                btn_send_code.setText(countdown + "秒后重发");
                // Reposts itself one second later; this chain of posts is what drives the
                // countdown.
                handler.postDelayed(countdownTask, 1000);
            }
        }
    };

    private void sendCode() {
        // Dismissed in the a(result, e) override below.
        progressDialog.show();
        com.lzy.a.a_2.b(ApiUrls.SEND_CODE)
                .a(this)
                .a("mobile", phone.getText().toString().trim(), new boolean[0])
                .a(new JsonCallback() {
                    @Override
                    public void a(String t, a.e call, ac response) {
                        super.a(t, call, response);
                        BaseModel baseModel = JsonUtils.fromJson(t, BaseModel.class);
                        // The server's message is shown whatever the status, but only a 200 starts
                        // the countdown.
                        if (baseModel.getStatus() == 200) {
                            isCounting = true;
                            handler.post(countdownTask);
                        }
                        ToastUtil.show(LoginActivity.this, baseModel.getMessage());
                    }

                    @Override
                    public void a(a.e call, ac response, Exception e) {
                        super.a(call, response, e);
                    }

                    @Override
                    public void a(@Nullable String result, @Nullable Exception e) {
                        super.a(result, e);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * 登录
     */
    private void login() {
        // Only the trimmed length is checked here, so any 11 or more characters pass; the
        // first-digit rule applies just to the send button.
        if (phone.getText().toString().trim().length() < 11) {
            ToastUtil.show(this, "手机号不正确");
        } else if (TextUtils.isEmpty(code.getText().toString().trim())) {
            ToastUtil.show(this, "请输入验证码");
        } else {
            progressDialog.show();
            com.lzy.a.a_2.b(ApiUrls.LOGIN)
                    .a(this)
                    .a("mobile", phone.getText().toString().trim(), new boolean[0])
                    .a("authCode", code.getText().toString().trim(), new boolean[0])
                    .a(new JsonCallback() {
                        @Override
                        public void a(String t, a.e call, ac response) {
                            super.a(t, call, response);
                            LoginModel model = JsonUtils.fromJson(t, LoginModel.class);
                            if (model.getStatus() == 200) {
                                // The five values are stored under the keys token, alias, phone,
                                // memberId and carNum.
                                SpUtil.put(LoginActivity.this, "token", model.getData().getToken());
                                SpUtil.put(LoginActivity.this, "alias", model.getData().getAlias());
                                SpUtil.put(LoginActivity.this, "phone", model.getData().getMobile());
                                SpUtil.put(LoginActivity.this, "memberId", model.getData().getMemberId());
                                SpUtil.put(LoginActivity.this, "carNum", model.getData().getCarNum());
                                com.lzy.a.g.a_2 headers = new com.lzy.a.g.a_2();
                                // The header value is "Bearer " followed by the returned token.
                                // The map is then passed to com.lzy.a.a_2.a().a.
                                headers.put("Authorization", "Bearer " + model.getData().getToken());
                                com.lzy.a.a_2.a().a(headers);
                                // Registers the returned alias with JPush under sequence number 1.
                                JPushInterface.setAlias(LoginActivity.this, 1, model.getData().getAlias());
                                // Sends the "personal_centor_refresh" action before closing, so
                                // any receiver registered for it learns of the new login.
                                sendBroadcast(new Intent("personal_centor_refresh"));
                                finish();
                            } else {
                                ToastUtil.show(LoginActivity.this, model.getMessage());
                            }
                        }

                        @Override
                        public void a(a.e call, ac response, Exception e) {
                            super.a(call, response, e);
                        }

                        @Override
                        public void a(@Nullable String result, @Nullable Exception e) {
                            super.a(result, e);
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running, so no queued run touches the views after the
        // activity is destroyed.
        handler.removeCallbacks(countdownTask);
        handler = null;
        countdownTask = null;
    }
}
