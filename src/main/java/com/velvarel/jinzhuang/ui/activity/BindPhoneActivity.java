/*
 * Attaches a phone number to an account whose token arrives as the "token" extra of the launching
 * intent. The user types a number and requests a verification code; on a 200 reply a countdown
 * locks the send button for about 60 seconds. The user then submits the number and code with the
 * token as a Bearer Authorization value. On a 200 bind reply the returned token, alias, phone and
 * member id are saved with SpUtil, a headers object carrying the new token is passed on, the JPush
 * alias is set, the "personal_centor_refresh" broadcast is sent and the screen closes. codeSent
 * ties together the send reply, the countdown and the text watcher, and loggedIn decides in
 * onDestroy whether the saved token survives.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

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

public class BindPhoneActivity extends BaseActivity {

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
    /**
     * Set when a send-code reply has status 200 and cleared when the countdown runs out; while it
     * is true the text watcher leaves the send button alone, so typing cannot re-enable it
     * mid-countdown.
     */
    boolean codeSent;
    /**
     * Becomes true only after a bind reply with status 200, and onDestroy reads it to decide
     * whether the saved token is removed.
     */
    private boolean loggedIn;

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, the main
     * thread, so countdownTask runs there and may update the button.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Decremented before it is displayed, so the first tick shows 59 and the last shows 0; the
     * tick after that drops it to -1 and restores the button about 60 seconds after the first
     * tick.
     */
    int countdownSeconds =60;
    // Ticks once a second while the resend button is locked
    Runnable countdownTask = new Runnable(){

        @Override
        public void run() {
            countdownSeconds--;
            // Past zero the countdown clears codeSent, drops any pending tick, restores the label
            // and resets to 60, so the next successful send starts a full countdown.
            if (countdownSeconds<0){
                codeSent=false;
                handler.removeCallbacks(countdownTask);
                btn_send_code.setText(getResources().getString(R.string.send_code));
                btn_send_code.setEnabled(true);
                countdownSeconds=60;
            }else{
                btn_send_code.setEnabled(false);
                btn_send_code.setText(countdownSeconds+ "秒后重发");
                // Re-posts itself one second later, so ticks continue until the value drops below
                // zero.
                handler.postDelayed(this,1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Status-bar styling is applied as a side effect of supplying the layout id, whose views
        // the view binder then looks up.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("绑定");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping textView7 opens WebActivity on the user-agreement URL, with a title extra for
        // that page.
        textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BindPhoneActivity.this, WebActivity.class)
                        .putExtra("url", ApiUrls.USER_AGREEMENT)
                        .putExtra("title","使用协议"));
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        btn_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length of the trimmed text is checked here; for example "12345678901"
                // (11 characters) is sent, while a 10-character entry only shows a toast.
                if (phone.getText().toString().trim().length()<11){
                    ToastUtil.show(BindPhoneActivity.this, "手机号不正确");
                }else{
                    sendCode();
                }
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During a countdown the watcher does nothing. Otherwise it disables the button
                // below 11 characters and, at 11 or more, enables it only when the first character
                // is "1". Here s is the raw text, not trimmed as in the click handler.
                if (!codeSent){
                    if (s.length()<11){
                        btn_send_code.setEnabled(false);
                    }else{
                        if (String.valueOf(s.toString().charAt(0)).equals("1")){
                            btn_send_code.setEnabled(true);
                        }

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
                bindPhone();
            }
        });
    }

    /**
     * Shows the progress dialog and sends the trimmed number as "mobile" to SEND_CODE. The
     * three-argument override parses a BaseModel, starts the countdown on status 200 and shows the
     * server's message as a toast whatever the status. The two-argument override dismisses the
     * dialog.
     */
    private void sendCode(){
        progressDialog.show();
        com.lzy.a.a_2.b(ApiUrls.SEND_CODE)
                .a(this)
                .a("mobile", phone.getText().toString().trim(), new boolean[0])
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        BaseModel model = JsonUtils.fromJson(s,BaseModel.class);
                        if (model.getStatus() == 200){
                            codeSent = true;
                            // The first tick runs at once through the handler, and each tick
                            // schedules the next.
                            handler.post(countdownTask);
                        }
                        ToastUtil.show(BindPhoneActivity.this,model.getMessage());
                    }

                    @Override
                    public void a(e call, ac response, Exception e) {
                        super.a(call, response, e);
                    }

                    @Override
                    public void a( @Nullable String s,  @Nullable Exception e) {
                        super.a(s, e);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Validates locally before any request: the trimmed number must have at least 11 characters,
     * then the trimmed code must be non-empty. The Authorization value is built from the intent's
     * "token" extra; if that extra is absent the concatenation yields "Bearer null".
     */
    private void bindPhone(){
        if (phone.getText().toString().trim().length()<11){
            ToastUtil.show(this, "手机号不正确");
        }else if (TextUtils.isEmpty(code.getText().toString().trim())){
            ToastUtil.show(this, "请输入验证码");
        }else{
            progressDialog.show();
            com.lzy.a.a_2.b(ApiUrls.BIND_PHONE)
                    .a(this)
                    .a("mobile", phone.getText().toString().trim(), new boolean[0])
                    .a("authCode", code.getText().toString().trim(), new boolean[0])
                    .a("Authorization", "Bearer "+ getIntent().getStringExtra("token"))
                    .a(new JsonCallback() {
                        @Override
                        public void a(String s, e call, ac response) {
                            super.a(s, call, response);
                            LoginModel model = JsonUtils.fromJson(s,LoginModel.class);
                            // Status 200 is the only path that saves data and closes the screen.
                            // loggedIn is set before finish so that onDestroy keeps the new token;
                            // the toast below runs for every status.
                            if (model.getStatus()==200){
                                loggedIn = true;
                                SpUtil.put(BindPhoneActivity.this,"token", model.getData().getToken());
                                SpUtil.put(BindPhoneActivity.this,"alias", model.getData().getAlias());
                                SpUtil.put(BindPhoneActivity.this,"phone", model.getData().getMobile());
                                SpUtil.put(BindPhoneActivity.this,"memberId", model.getData().getMemberId());
                                com.lzy.a.g.a_2 headers = new com.lzy.a.g.a_2();
                                headers.put("Authorization","Bearer "+ model.getData().getToken());
                                com.lzy.a.a_2.a().a(headers);
                                // Registers the alias returned by the server with JPush, using
                                // sequence number 1.
                                JPushInterface.setAlias(BindPhoneActivity.this,1,model.getData().getAlias());
                                sendBroadcast(new Intent("personal_centor_refresh"));
                                finish();
                            }
                            ToastUtil.show(BindPhoneActivity.this,model.getMessage());
                        }

                        @Override
                        public void a( @Nullable String s,  @Nullable Exception e) {
                            super.a(s, e);
                            progressDialog.dismiss();
                        }

                        @Override
                        public void a(e call, ac response, Exception e) {
                            super.a(call, response, e);
                            // Clear the common authorization header after a failed bind
                            com.lzy.a.g.a_2 headers = new com.lzy.a.g.a_2();
                            headers.put("Authorization","");
                            com.lzy.a.a_2.a().a(headers);
                        }
                    });
        }

    }

    /**
     * Runs after the user backs out or after a failed bind, and in both cases loggedIn is still
     * false.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discard the stored token unless the phone was bound
        if (!loggedIn)
        SpUtil.remove(this,"token");
    }
}
