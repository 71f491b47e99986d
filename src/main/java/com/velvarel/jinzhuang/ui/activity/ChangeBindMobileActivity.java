/*
 * Lets a user replace the bound mobile number. The phone field gates a send-code button, and a
 * successful SMS request starts a 60-second countdown on that button. Submitting the phone plus
 * the code then rebinds the account. The countingDown flag is shared between the countdown task
 * and the phone text watcher, so typing cannot re-enable the button mid-countdown. On a successful
 * rebind the returned token, alias, phone and member id are saved through SpUtil, the
 * Authorization header is rebuilt with the new token, the alias is registered with JPush and the
 * screen closes.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.Response;
import a.Call;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.LoginModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.OkGo;
import com.lzy.a.g.HttpHeaders;

/**
 * 更换绑定手机号
 */
public class ChangeBindMobileActivity extends BaseActivity {
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.btn_send_code)
    Button btn_send_code;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.btn_login)
    Button btn_login;
    @Bind(R.id.textView7)
    TextView textView7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Sets the transparent status bar as a side effect of supplying the layout id.
        StatusBarUtil.setTransparent(this);
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("更换手机号");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The textView7 label opens WebActivity with the agreement URL and the 使用协议 title as
        // extras.
        textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChangeBindMobileActivity.this, WebActivity.class)
                        .putExtra("url", ApiUrls.AGREEMENT_URL)
                        .putExtra("title", "使用协议"));
            }
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * True from a successful SMS request until the countdown ends; while it is set, the phone
     * watcher leaves the send button alone.
     */
    boolean countingDown; //避免重压

    @Override
    protected void initListener() {
        btn_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Eleven trimmed characters is the only check here; the rule about the first digit
                // lives only in the text watcher.
                if (phone.getText().toString().trim().length() < 11) {
                    ToastUtil.show(ChangeBindMobileActivity.this, "手机号不正确");
                } else {
                    requestSmsCode();
                }
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (countingDown) {
                    return;
                }
                // Under eleven characters disables the button. At eleven or more it is enabled
                // only if the first character is 1, and otherwise left as it was: going from ten
                // to eleven digits that start with 2 keeps it disabled.
                if (s.length() < 11) {
                    btn_send_code.setEnabled(false);
                } else {
                    if (String.valueOf(s.toString().charAt(0)).equals("1")) {
                        btn_send_code.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindNewMobile();
            }
        });
    }

    /**
     * A plain Handler bound to the looper of the thread that constructs the activity; it only
     * schedules countdownTask.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Seconds left on the resend countdown; it is reset to 60 when the countdown finishes.
     */
    int countdown = 60;
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Decrementing before the test means the first run shows 59 and the 60th run shows
            // 0秒后重发. The 61st run, about 60 seconds after the first, sees -1. It then clears
            // countingDown, restores the send_code text, re-enables the button and resets the
            // counter.
            countdown--;
            if (countdown < 0) {
                countingDown = false;
                handler.removeCallbacks(countdownTask);
                btn_send_code.setText(getResources().getString(R.string.send_code));
                btn_send_code.setEnabled(true);
                countdown = 60;
            } else {
                btn_send_code.setEnabled(false);
                btn_send_code.setText(countdown + "秒后重发");
                // Reposting itself every 1000 ms keeps the countdown going until the reset branch
                // stops reposting.
                handler.postDelayed(countdownTask, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops the countdown from touching the button after the
        // activity is destroyed.
        handler.removeCallbacks(countdownTask);
    }

    private void requestSmsCode() {
        // The dialog shown here is dismissed in the callback override that takes a string and an
        // exception.
        progressDialog.show();
        OkGo.b(ApiUrls.SEND_SMS_CODE)
                .a(this)
                .a("mobile", phone.getText().toString().trim())
                .a(new JsonCallback() {
                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void a(String body, Call call, Response response) {
                        super.a(body, call, response);
                        BaseModel model = JsonUtils.fromJson(body, BaseModel.class);
                        // Only status 200 starts the countdown; the server message is toasted in
                        // every case.
                        if (model.getStatus() == 200) {
                            countingDown = true;
                            handler.post(countdownTask);
                        }
                        ToastUtil.show(ChangeBindMobileActivity.this, model.getMessage());
                    }

                    @Override
                    public void a(Call call, Response response, Exception e) {
                        super.a(call, response, e);
                    }
                });
    }

    private void bindNewMobile() {
        // Uses the same eleven-character check as the send button, then requires a non-empty
        // trimmed code before any request is made.
        if (phone.getText().toString().trim().length() < 11) {
            ToastUtil.show(this, "手机号不正确");
        } else if (TextUtils.isEmpty(code.getText().toString().trim())) {
            ToastUtil.show(this, "请输入验证码");
        } else {
            progressDialog.show();
            OkGo.b(ApiUrls.BIND_NEW_MOBILE)
                    .a(this)
                    .a("newMobile", phone.getText().toString().trim())
                    .a("authCode", code.getText().toString().trim())
                    .a(new JsonCallback() {
                        @Override
                        public void a(@Nullable String s, @Nullable Exception e) {
                            super.a(s, e);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void a(String body, Call call, Response response) {
                            super.a(body, call, response);
                            LoginModel model = JsonUtils.fromJson(body, LoginModel.class);
                            if (model.getStatus() == 200) {
                                // The rebind response carries a fresh login, so token, isLogin,
                                // alias, phone and memberId are all overwritten in SpUtil.
                                SpUtil.put(ChangeBindMobileActivity.this, "token", model.getData().getToken());
                                SpUtil.put(ChangeBindMobileActivity.this, "isLogin", true);
                                SpUtil.put(ChangeBindMobileActivity.this, "alias", model.getData().getAlias());
                                SpUtil.put(ChangeBindMobileActivity.this, "phone", model.getData().getMobile());
                                SpUtil.put(ChangeBindMobileActivity.this, "memberId", model.getData().getMemberId());
                                // The Authorization value is Bearer followed by the new token, the
                                // same form the failure override builds from the stored token.
                                HttpHeaders headers = new HttpHeaders();
                                headers.put("Authorization", "Bearer " + model.getData().getToken());
                                OkGo.a().a(headers);
                                JPushInterface.setAlias(ChangeBindMobileActivity.this, 1, model.getData().getAlias());
                                // finish does not end this method, so the server message is still
                                // toasted below.
                                finish();
                            }
                            ToastUtil.show(ChangeBindMobileActivity.this, model.getMessage());
                        }

                        @Override
                        public void a(Call call, Response response, Exception e) {
                            super.a(call, response, e);
                            // On error the default Authorization header goes back to the stored token,
                            // as the user stays logged in.
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Authorization", "Bearer " + SpUtil.get(ChangeBindMobileActivity.this, "token"));
                            OkGo.a().a(headers);
                        }
                    });
        }
    }
}
