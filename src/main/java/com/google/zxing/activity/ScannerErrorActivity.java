/*
 * Shows a scan failure screen and lets the user scan again. initData fills the message and hint
 * from the launching intent's "status" and "message" extras, and the title bar's left button
 * closes the screen. The rescan button opens ScanChargeActivity and finishes this screen when the
 * camera is already allowed. Otherwise it asks for the camera at runtime, and
 * onRequestPermissionsResult reopens the scanner only if every result is a grant.
 */
package com.google.zxing.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.charge.activity.ScanChargeActivity;
import app.util.common.StatusBarHelper;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class ScannerErrorActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_rescanner)
    Button btn_rescanner;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private String[] permissions = new String[]{Manifest.permission.CAMERA};// 区别于安装时申请的权限
    /**
     * Must equal the literal case 1 in onRequestPermissionsResult, which does not read this field.
     */
    private final int requestCode = 1;

    @Override
    protected int getLayoutId() {
        // Called from BaseActivity.onCreate just before setContentView inflates this layout.
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_scanner_error;
    }

    @Override
    protected void initData() {
        // A missing "status" extra reads as 0, which takes the branch below and shows the message.
        // Only 99 leaves both texts as the layout defines them.
        int status = getIntent().getIntExtra("status", 0);
        String errorMessage = this.getIntent().getStringExtra("message");
        if (status != 99) {
            tv_message.setText(errorMessage);
            tv_hint.setText("请对准劲桩充电二维码，重新扫描充电");
        }
        titleBar.setTitle("扫描结果");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScannerErrorActivity.this.finish();
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        btn_rescanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 the camera permission comes with the install, so the scanner opens
                // directly.
                if (Build.VERSION.SDK_INT >= 23
                        && ActivityCompat.checkSelfPermission(ScannerErrorActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ScannerErrorActivity.this, permissions, requestCode);
                } else {
                    Intent intent = new Intent(ScannerErrorActivity.this, ScanChargeActivity.class);
                    ScannerErrorActivity.this.startActivity(intent);
                    // This runs only once the scanner has been opened.
                    ScannerErrorActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty grantResults means the request was cancelled, so the scanner stays closed.
                if (grantResults.length == 0) {
                    return;
                }
                // One denial anywhere in the array is enough to show the toast and keep this
                // screen open.
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        ToastUtils.showToastMessage("权限拒绝，无法开启相机");
                        return;
                    }
                }
                // Reached only when every entry is a grant. finish() removes this screen, so going
                // back from the scanner does not land here.
                startActivity(new Intent(ScannerErrorActivity.this, ScanChargeActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
