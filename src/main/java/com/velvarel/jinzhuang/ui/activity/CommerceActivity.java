/*
 * Shows a business cooperation form with four text fields and posts them to the server. Views are
 * injected into the annotated fields, initData sets the title, and initListener wires the back
 * button, one watcher per field and the submit button. On submit, checkInput turns the background
 * of each bad field red, and that field's watcher turns it grey again as soon as its text changes.
 * A valid form is sent with trimmed values while a progress dialog is shown. The server's message
 * is toasted after every parsed reply, and the activity closes only when the reply's status is
 * 200.
 */
package com.velvarel.jinzhuang.ui.activity;

import okhttp3.Call;
import okhttp3.Response;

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
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.okgo.OkGo;

/**
 * 商务合作
 */
public class CommerceActivity extends BaseActivity {
    /**
     * Filled in by the view binder from the ids in these annotations, which is why the fields are
     * not private.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_way)
    EditText et_way;
    @Bind(R.id.et_city)
    EditText et_city;
    @Bind(R.id.btn_submit)
    Button btn_submit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commerce;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("商务合作");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including deleting text, clears the red error background that
                // checkInput may have set; the field is not checked again until the next submit.
                et_content.setBackgroundResource(R.drawable.shape_inpubox_grey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_name.setBackgroundResource(R.drawable.shape_inpubox_grey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_way.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_way.setBackgroundResource(R.drawable.shape_inpubox_grey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_city.setBackgroundResource(R.drawable.shape_inpubox_grey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkInput returns true when something is invalid, so the request is skipped and
                // only the red highlights remain.
                if (checkInput()) {
                    return;
                }
                progressDialog.show();
                // All four values are trimmed before sending, which matches the trimmed text that
                // checkInput validated.
                OkGo.post(ApiUrls.BUSINESS_COOPERATION)
                        .tag(this)
                        .params("content", et_content.getText().toString().trim())
                        .params("linkMan", et_name.getText().toString().trim())
                        .params("linkWay", et_way.getText().toString().trim())
                        .params("city",et_city.getText().toString().trim())
                        .execute(new JsonCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                super.onSuccess(s, call, response);
                                BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                                // On 200 the activity finishes, yet the toast below still runs for
                                // every parsed reply, so the user sees the server's message on
                                // both success and failure.
                                if (baseModel.getStatus() == 200) {
                                    finish();
                                }
                                ToastUtil.show(CommerceActivity.this,baseModel.getMessage());
                            }

                            @Override
                            public void onAfter(@Nullable String s, @Nullable Exception e) {
                                super.onAfter(s, e);
                                // Closes the dialog opened before the request; doing it in onAfter
                                // rather than in onSuccess keeps it from staying open when the
                                // request does not succeed.
                                progressDialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Marks empty or too short fields red; returns true if any field is invalid.
     */
    private boolean checkInput() {
        // All four checks run without an early exit, so every bad field is highlighted in one
        // pass, and the flag records whether any check failed. Example: content "  abcd " trims to
        // four characters, which is below five, so it turns red even though it is not empty. Name,
        // way and city only need one non-space character.
        boolean a = false;
        if (et_content.getText().toString().trim().length() < 5) {
            et_content.setBackgroundResource(R.drawable.shape_inputbox_red);
            a = true;
        }
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            et_name.setBackgroundResource(R.drawable.shape_inputbox_red);
            a = true;
        }
        if (TextUtils.isEmpty(et_way.getText().toString().trim())) {
            et_way.setBackgroundResource(R.drawable.shape_inputbox_red);
            a = true;
        }
        if (TextUtils.isEmpty(et_city.getText().toString().trim())) {
            et_city.setBackgroundResource(R.drawable.shape_inputbox_red);
            a = true;
        }
        return a;
    }
}
