/*
 * Sends a typed reason to APPLY_ELEC_MANY. The "type" extra, which defaults to 2, picks the mode.
 * With 0, the button shows a fixed label, the reason field is disabled, and the watcher leaves the
 * button alone. With any other value, the button is enabled only while the reason is non-empty. On
 * status 200, the submit override sends a "personal_centor_refresh" broadcast and closes the
 * screen.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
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
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

public class ApplyElecManyActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_reason)
    EditText et_reason;
    @Bind(R.id.btn_apply)
    Button btn_apply;
    /**
     * 0 selects the read-only state set up in initData; any other value, including the default 2,
     * allows editing.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.init(this);
        return R.layout.activity_apply_elec_many;
    }


    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type",2);
        if (type == 0) {
            btn_apply.setText("审核中");
            et_reason.setEnabled(false);
        }
        titleBar.setTitle("一号多充");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        et_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A reason made only of spaces still enables the button, but submit trims it
                // before sending, so "  " is sent as an empty string.
                if (type != 0) {
                    if (TextUtils.isEmpty(s)) {
                        btn_apply.setEnabled(false);
                    } else {
                        btn_apply.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        progressDialog.show();
        ((d) com.lzy.a.a_2.b(ApiUrls.APPLY_ELEC_MANY).a(this)
                .a("reason", et_reason.getText().toString().trim(), new boolean[0]))
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        BaseModel model = JsonUtils.parse(s, BaseModel.class);
                        if (model.getStatus() == 200) {
                            // The broadcast goes out before finish. The server's message is shown
                            // whatever the status.
                            sendBroadcast(new Intent("personal_centor_refresh"));
                            finish();
                        }
                        ToastUtil.show(ApplyElecManyActivity.this, model.getMessage());
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        // Dismisses the progress dialog that submit opened.
                        progressDialog.dismiss();
                    }
                });
    }

}
