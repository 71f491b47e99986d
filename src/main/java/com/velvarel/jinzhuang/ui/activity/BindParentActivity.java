/*
 * Links the user's mobile number to a parent mobile number, confirmed with an auth code requested
 * for the user's number. Three text watchers keep the buttons in step with the input: send-code
 * needs at least 11 characters in et_phone, and submit needs that plus at least 11 in
 * et_bind_phone and 6 in et_code. A send-code response with status 200 starts countdownHandler.
 * The handler locks the send button for about a minute, using the shared countingDown flag and
 * countdownSeconds counter. Submit posts the phone, code and parent phone; on success it
 * broadcasts a refresh, closes the enterprise screens and finishes.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.AppActivityStack;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

/**
 * Describe:绑定上级帐号
 */
public class BindParentActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.btn_send_code)
    Button btn_send_code;
    @Bind(R.id.et_bind_phone)
    EditText et_bind_phone;
    @Bind(R.id.et_code)
    EditText et_code;
    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * True from a successful send-code response until the countdown runs out. While it is true,
     * typing in et_phone does not re-enable the send button.
     */
    private boolean countingDown;
    /**
     * Number shown on the next tick. It counts down from 60 and is set back to 60 when the
     * countdown ends.
     */
    private int countdownSeconds = 60;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucent(this);
        return R.layout.activity_bind_parent;
    }

    @Override
    protected void initView() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This length is taken from the raw text, while the other fields are trimmed. For
                // example, 10 characters disable both buttons. 11 characters enable send, unless
                // the countdown is running, and enable submit only if the other two fields are
                // long enough too.
                if (s.length() < 11) {
                    btn_send_code.setEnabled(false);
                    btn_submit.setEnabled(false);
                } else {
                    if (!countingDown) {
                        btn_send_code.setEnabled(true);
                    }
                    if (et_bind_phone.getText().toString().trim().length() >= 11 && et_code.getText().toString().trim().length() >= 6) {
                        btn_submit.setEnabled(true);
                    } else {
                        btn_submit.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_bind_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher repeats the whole submit rule from its own field's side, because
                // only the edited field fires. Dropping one check would let submit turn on while
                // another field is still short.
                if (s.length() >= 11 && et_phone.getText().toString().trim().length() >= 11 && et_code.getText().toString().trim().length() >= 6) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 6 && et_phone.getText().toString().trim().length() >= 11 && et_bind_phone.getText().toString().trim().length() >= 11) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAuthCode();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindParent();
            }
        });
    }

    /**
     * The progress dialog opened here is closed in the request's second callback.
     */
    private void sendAuthCode() {
        progressDialog.show();
        d request = (d) com.lzy.a.a_2.b(ApiUrls.SEND_AUTH_CODE)
                .a(this)
                .a("mobile", et_phone.getText().toString().trim());
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                // Only status 200 starts the countdown, but the server's message is shown for
                // every status.
                if (baseModel.getStatus() == 200) {
                    countingDown = true;
                    // Sends the first tick at once, so the button shows 60 straight away. Later
                    // ticks are scheduled by the handler itself.
                    countdownHandler.sendEmptyMessage(1);
                }
                ToastUtil.show(BindParentActivity.this, baseModel.getMessage());
            }

            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                progressDialog.dismiss();
            }
        });
    }

    // ticks once a second while the resend button is locked
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: ticks show 60, 59, … 0, one second apart. The next tick finds -1, clears
            // countingDown, restores the label and resets the counter, so the button unlocks about
            // 61 seconds after the first tick.
            switch (msg.what) {
                case 1:
                    if (countdownSeconds < 0) {
                        countingDown = false;
                        // Removes any tick still queued before the counter is reset.
                        countdownHandler.removeMessages(1);
                        btn_send_code.setText(getResources().getString(R.string.send_code));
                        // Enables the button only if the phone field still holds at least 11
                        // characters. The watcher skipped enabling it while the countdown ran.
                        btn_send_code.setEnabled(et_phone.getText().length() >= 11);
                        countdownSeconds = 60;
                    } else {
                        // Disables the button again on every tick, whatever ran in between.
                        btn_send_code.setEnabled(false);
                        btn_send_code.setText(countdownSeconds + "秒后重发");
                        countdownSeconds--;
                        countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };

    private void bindParent() {
        progressDialog.show();
        // Posts the trimmed user phone, auth code and parent phone to ApiUrls.BIND_PARENT. Only
        // status 200 triggers the refresh broadcast, closes the enterprise screens and finishes
        // this one; the message is shown either way.
        d request = (d) com.lzy.a.a_2.b(ApiUrls.BIND_PARENT)
                .a(this)
                .a("mobile", et_phone.getText().toString().trim())
                .a("authCode", et_code.getText().toString().trim())
                .a("entMobile", et_bind_phone.getText().toString().trim());
        request.a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                if (baseModel.getStatus() == 200) {
                    // 刷新个人中心列表数据
                    sendBroadcast(new Intent("personal_centor_refresh"));
                    AppActivityStack.getInstance().finishActivity(EnterprisePersionActivity.class);
                    AppActivityStack.getInstance().finishActivity(EnterpriseChildActivity.class);
                    finish();
                }
                ToastUtil.show(BindParentActivity.this, baseModel.getMessage());
            }

            @Override
            public void a(@Nullable String s, @Nullable Exception e) {
                super.a(s, e);
                progressDialog.dismiss();
            }
        });
    }
}
