/*
 * Decides which screen follows launch. On Android M and later it first asks for location and
 * storage permissions, and it requests launch data, with osType set to "2", only once all three
 * are granted (or at once on older versions). A successful reply picks the next activity from the
 * stored "isFirst" flag and passes the parsed data as the "data" extra. It then enables one of
 * three components named with the suffixes .alisa1, .alisa2 and .alisa3 according to the icon
 * field, saves a non-empty charge banner list, and finishes. A failed request falls back to the
 * same "isFirst" routing with no data.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.utils.JsonUtils;
import com.velvarel.jinzhuang.utils.SplashUtil;
import com.velvarel.jinzhuang.utils.SpUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.SplashModel;
import com.lzy.a.a_2;
import com.lzy.a.c.a.b_2;
import com.lzy.a.h.d;

public class LunchActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lunch;
    }

    @Override
    protected void initData() {
        checkPermissions();
    }

    /**
     * Passed to requestPermissions both on the first check and on retry from the dialog;
     * onRequestPermissionsResult never compares it, so any result is treated as this request's.
     */
    private final int requestCode = 1;
    /**
     * checkPermissions reads indexes 0, 1 and 2 directly, so adding or reordering entries means
     * updating those three checks to match.
     */
    private String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Below API 23 permissions are granted at install, so launch data is requested at once. On M
     * and later, one missing permission is enough to request all three again, and the flow
     * continues in onRequestPermissionsResult.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check1 = ContextCompat.checkSelfPermission(this, permissions[0]);
            int check2 = ContextCompat.checkSelfPermission(this, permissions[1]);
            int check3 = ContextCompat.checkSelfPermission(this, permissions[2]);
            if (check1 != PackageManager.PERMISSION_GRANTED || check2 != PackageManager
                    .PERMISSION_GRANTED || check3 != PackageManager
                    .PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            } else {
                requestSplashData();
            }
        } else {
            requestSplashData();
        }
    }

    /**
     * One denied entry shows the explanation dialog and stops there; launch data is requested only
     * when no entry is denied. An empty grantResults array has no denied entry, so it also goes on
     * to the request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是否有未授权的权限
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                showPermissionDialog();
                return;
            }
        }
        requestSplashData();
    }

    /**
     * 显示需要权限提示
     */
    private void showPermissionDialog() {
        // Exit finishes the activity without ever requesting data. Confirm asks for the same three
        // permissions again, which leads back to onRequestPermissionsResult, so the dialog
        // reappears each time a permission is refused.
        new AlertDialog.Builder(this).setNegativeButton("退出", new DialogInterface.OnClickListener
                () {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(LunchActivity.this, permissions, requestCode);
            }
        }).setMessage("我们需要获取定位权和存储权限，来保证更准确的推荐充电桩和数据的缓存").show();
    }

    /**
     * 请求启动数据
     */
    private void requestSplashData() {
        // The three chained values of 5 * 1000 = 5000 set on a_2.a() are not permanent: onAfter
        // sets the same three setters back to 30 * 1000 = 30000 when this request ends.
        a_2.a().c("NetTag").c(5 * 1000).a(5 * 1000).b(5 * 1000).a(new b_2());
        // Headers are rebuilt on every launch. Authorization holds "Bearer " plus the saved token
        // only when a token is stored, and platform is always "Android"; the next lines pass them
        // to a_2.a() before the request is sent.
        com.lzy.a.g.a_2 headers = new com.lzy.a.g.a_2();
        //登录设置
        if (SpUtil.get(this, "token") != null)
            headers.put("Authorization", "Bearer " + SpUtil.get(this, "token"));
        headers.put("platform", "Android");
        a_2.a().a(headers);
        ((d) a_2.b(ApiUrls.SPLASH_URL)
                .a(this)
                .a("osType", "2"))
                .a(new JsonCallback() {
                    // The body s is parsed into SplashModel. Status 200 routes with the returned
                    // data attached; any other status routes the same way onError does, without
                    // the extra.
                    @Override
                    public void onSuccess(String s, e call, ac response) {
                        super.onSuccess(s, call, response);
                        SplashModel model = JsonUtils.fromJson(s, SplashModel.class);
                        if (model.getStatus() == 200) {
                            if (model.getData().getAppSplashes() == null) {
                                //清除下缓存
                                SplashUtil.clearSplashCache(LunchActivity.this);
                            }
                            // When isFirst is true, SplashActivity opens if
                            // SplashUtil.shouldShowSplash agrees, and MainActivity opens
                            // otherwise. When it is false, GuidActivity opens and the flag is
                            // saved as true, so later launches take the first branch.
                            if (SpUtil.getBoolean(LunchActivity.this, "isFirst")) {
                                if (SplashUtil.shouldShowSplash(LunchActivity.this)) {
                                    startActivity(new Intent(LunchActivity.this, SplashActivity
                                            .class).putExtra("data", model.getData()));
                                } else {
                                    startActivity(new Intent(LunchActivity.this, MainActivity
                                            .class).putExtra("data", model.getData()));
                                }
                            } else {
                                startActivity(new Intent(LunchActivity.this, GuidActivity.class)
                                        .putExtra("data", model.getData()));
                                SpUtil.put(LunchActivity.this, "isFirst", true);
                            }

                            //图标设置
                            if (model.getData().getIcon() == null || model.getData().getIcon()
                                    .equals("0")) {
                                PackageManager pm = getPackageManager();
                                pm.setComponentEnabledSetting(
                                        new ComponentName(LunchActivity.this, getPackageName() +
                                                ".alisa1"),
                                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                        PackageManager.DONT_KILL_APP);
                                pm.setComponentEnabledSetting(
                                        new ComponentName(LunchActivity.this, getPackageName() +
                                                ".alisa2"),
                                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                        PackageManager.DONT_KILL_APP);
                                pm.setComponentEnabledSetting(
                                        new ComponentName(LunchActivity.this, getPackageName() +
                                                ".alisa3"),
                                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                        PackageManager.DONT_KILL_APP);
                            } else {
                                // getIcon is non-null here, because the branch above caught null.
                                if (model.getData().getIcon().equals("2")) {
                                    PackageManager pm = getPackageManager();
                                    pm.setComponentEnabledSetting(
                                            new ComponentName(LunchActivity.this, getPackageName
                                                    () + ".alisa1"),
                                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                            PackageManager.DONT_KILL_APP);
                                    pm.setComponentEnabledSetting(
                                            new ComponentName(LunchActivity.this, getPackageName
                                                    () + ".alisa2"),
                                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                            PackageManager.DONT_KILL_APP);
                                    pm.setComponentEnabledSetting(
                                            new ComponentName(LunchActivity.this, getPackageName
                                                    () + ".alisa3"),
                                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                            PackageManager.DONT_KILL_APP);
                                } else if (model.getData().getIcon().equals("3")) {
                                    PackageManager pm = getPackageManager();
                                    pm.setComponentEnabledSetting(
                                            new ComponentName(LunchActivity.this, getPackageName
                                                    () + ".alisa1"),
                                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                            PackageManager.DONT_KILL_APP);
                                    pm.setComponentEnabledSetting(
                                            new ComponentName(LunchActivity.this, getPackageName
                                                    () + ".alisa2"),
                                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                            PackageManager.DONT_KILL_APP);
                                    pm.setComponentEnabledSetting(
                                            new ComponentName(LunchActivity.this, getPackageName
                                                    () + ".alisa3"),
                                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                            PackageManager.DONT_KILL_APP);
                                }
                            }

                        } else {
                            // Same routing as onError: no data extra is attached, and
                            // SplashActivity is never chosen on this path.
                            if (SpUtil.getBoolean(LunchActivity.this, "isFirst")) {
                                startActivity(new Intent(LunchActivity.this, MainActivity.class));
                            } else {
                                startActivity(new Intent(LunchActivity.this, GuidActivity.class));
                                SpUtil.put(LunchActivity.this, "isFirst", true);
                            }

                        }
                        // Runs after both status branches, hence the null check on getData. A
                        // missing or empty banner list leaves any previously saved "chargeBanner"
                        // value in place.
                        if (model.getData() != null && model.getData().getChargeBannerList() != null && model.getData()
                                .getChargeBannerList().size() != 0) {
                            SpUtil.put(LunchActivity.this, "chargeBanner", model.getData()
                                    .getChargeBannerList());
                        }
                        // The next activity is started before this one finishes, so pressing back
                        // from it does not return to this screen.
                        finish();
                    }

                    // The route depends only on isFirst, and the flag is set the same way as on
                    // success, so a failed first launch still shows the guide only once.
                    @Override
                    public void onError(e call, ac response, Exception e) {
                        super.onError(call, response, e);
                        if (SpUtil.getBoolean(LunchActivity.this, "isFirst")) {
                            startActivity(new Intent(LunchActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(LunchActivity.this, GuidActivity.class));
                            SpUtil.put(LunchActivity.this, "isFirst", true);
                        }
                        finish();
                    }

                    // Runs after the success or error handling and raises the three values lowered
                    // to 5000 before the request back to 30000, so later requests through a_2.a()
                    // use those values.
                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        //还原正常的网络超时
                        a_2.a().c(30 * 1000).a(30 * 1000).b(30 * 1000);
                    }
                });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }
}
