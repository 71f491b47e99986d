/*
 * Settings screen that shows the cache size and app version and offers actions for the user. These
 * are logout, clearing the cache, opening agreement and about pages, changing the bound phone
 * number, and choosing the voice language. initData fills the labels and initListener attaches all
 * click handlers. Logout and cache clearing each run only after the user confirms in an
 * AlertDialog. logout sends the request and, on a 200 status, removes the stored login keys,
 * empties the Authorization header and moves the user to LoginActivity. The voice choice is kept
 * under the "voice_lag" key as "mandarin" or "cantonese".
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.CacheUtils;
import com.velvarel.jinzhuang.util.DialogUtils;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.AppActivityStack;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btn_logout)
    TextView btn_logout;
    @Bind(R.id.tv_cache)
    TextView tv_cache;
    @Bind(R.id.tv_version)
    TextView tv_version;
    @Bind(R.id.tv_about_us)
    TextView tv_about_us;
    @Bind(R.id.tv_use_agreement)
    TextView tv_use_agreement;
    @Bind(R.id.tv_change_phone)
    TextView tv_change_phone;
    @Bind(R.id.rl_cache)
    RelativeLayout rl_cache;
    @Bind(R.id.rl_version)
    RelativeLayout rl_version;
    @Bind(R.id.tv_voice_lag)
    TextView tv_voice_lag;
    /**
     * Read from the package info in initData and shown with a "v" prefix, so a versionName of
     * 1.2.0 is displayed as v1.2.0.
     */
    private String versionName;
    /**
     * Index of the highlighted voice option, where 0 is Mandarin and 1 is Cantonese. The
     * single-choice click writes it and the positive button reads it, so the two listeners share
     * this field.
     */
    private int selectedVoiceLag;

    /**
     * Applies the status bar style as a side effect every time the layout ID is requested, before
     * the ID is returned.
     */
    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBarStyle(this);
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("设置");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The size is computed once when the screen opens; clearing the cache later writes a fixed
        // label instead of computing it again.
        tv_cache.setText(CacheUtils.getCacheSize(this));
        try {
            // Flags 0 requests no extra package details, because only versionName is needed.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_version.setText("v" + versionName);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the positive button calls logout; the negative button has a null listener,
                // so pressing it just closes the dialog.
                new AlertDialog.Builder(SettingActivity.this)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        })
                        .setNegativeButton("取消", null).setMessage("确定退出登录吗？").show();
            }
        });
        rl_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(SettingActivity.this)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CacheUtils.clearCache(SettingActivity.this);
                                // Sets the label directly to "0K" instead of asking CacheUtils for
                                // the new size.
                                tv_cache.setText("0K");
                            }
                        })
                        .setNegativeButton("取消", null).setMessage("确定清理缓存吗？").show();
            }
        });

        tv_use_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement and about-us rows both open WebActivity; the "url" and "title"
                // extras tell it which page to load and what heading to show.
                startActivity(new Intent(SettingActivity.this, WebActivity.class)
                        .putExtra("url", ApiUrls.USE_AGREEMENT)
                        .putExtra("title", "使用协议"));
            }
        });

        tv_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, WebActivity.class)
                        .putExtra("url", ApiUrls.ABOUT_US)
                        .putExtra("title", "关于我们"));
            }
        });

        tv_change_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ChangeBindMobileActivity.class));
            }
        });

        rl_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DialogUtils().showDialog(SettingActivity.this, "当前已是最新版本");
            }
        });
        tv_voice_lag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] item = {"普通话", "粤语"};
                String string = SpUtil.getString(SettingActivity.this, "voice_lag");
                // Reset from the stored value on every open, so a choice the user tapped and then
                // left without confirming is not carried into the next dialog.
                selectedVoiceLag = 0;
                // Example: a stored "cantonese" highlights index 1. A null value, "mandarin" or
                // any other string highlights index 0.
                if (string != null && string.equals("cantonese")) {
                    selectedVoiceLag = 1;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setTitle("语言设置");
                builder.setSingleChoiceItems(item, selectedVoiceLag, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the tap; nothing is saved until the positive button is
                        // pressed.
                        selectedVoiceLag = which;
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps the index back to the stored string: 0 saves "mandarin" and 1 saves
                        // "cantonese".
                        if (selectedVoiceLag == 0) {
                            SpUtil.putString(SettingActivity.this, "voice_lag", "mandarin");
                        } else if (selectedVoiceLag == 1) {
                            SpUtil.putString(SettingActivity.this, "voice_lag", "cantonese");
                        }
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The progress dialog opened here is closed only in the second callback below.
        progressDialog.show();
        com.lzy.a.a_2.b(ApiUrls.LOGOUT).a(this).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                // Only a status of 200 clears the session. The five stored keys are removed and
                // the Authorization header is emptied. Then LoginActivity is started,
                // PersonalActivity and this screen are finished, and the push alias is deleted.
                if (baseModel.getStatus() == 200) {
                    SpUtil.remove(SettingActivity.this, "token");
                    SpUtil.remove(SettingActivity.this, "alias");
                    SpUtil.remove(SettingActivity.this, "phone");
                    SpUtil.remove(SettingActivity.this, "memberId");
                    SpUtil.remove(SettingActivity.this, "carNum");

                    // Builds a header set whose Authorization entry is an empty string and passes
                    // it on, replacing the token value that was there before.
                    com.lzy.a.g.a_2 headers = new com.lzy.a.g.a_2();
                    headers.put("Authorization", "");
                    com.lzy.a.a_2.a().a(headers);
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    // PersonalActivity is closed through AppActivityStack together with this
                    // screen, so neither remains behind the login screen.
                    AppActivityStack.getInstance().finishActivity(PersonalActivity.class);
                    // Deletes the JPush alias for this device, using 1 as the sequence number of
                    // the call.
                    JPushInterface.deleteAlias(SettingActivity.this, 1);
                    finish();
                } else {
                    // For any status other than 200, the server's message is shown and the stored
                    // keys stay unchanged.
                    ToastUtil.show(SettingActivity.this, baseModel.getMessage());
                }

            }

            // 请求结束后关闭加载框
            @Override
            public void a(@Nullable String body, @Nullable Exception e) {
                // The dismissal sits here and not in the response handler above, so the dialog is
                // closed whether or not the status was 200.
                super.a(body, e);
                progressDialog.dismiss();
            }
        });
    }

}
