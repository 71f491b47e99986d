/*
 * Takes a number either from a scan fragment or from typed input. initView registers a
 * camera-permission callback. Its reset puts the presenter's scan fragment into scanContainer and
 * switches to scan mode. Its hide shows a dialog that either retries the check or closes the
 * screen. After that, llType asks the presenter to switch between the fragment and the number
 * form, llLight toggles the torch, and btnSure submits a typed number. showScanMode and
 * showNumberInput only show or hide the fragment that getScanFragment returns, so they work on the
 * fragment that attachScanFragment placed.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;

import app.charge.presenter.ScanPresenter;
import app.common.util.ToastUtils;
import app.dialog.MessageDialog;
import app.presenter3.BannerPresenter;
import app.presenter3.CouponView;
import app.ui.dialog.AbstractDialogAction;
import app.util.common.StatusBarHelper;

public class ScanActivity extends PermissionCheckerActivity<CouponView, BannerPresenter> implements CouponView {
    @BindView(R.id.scanContainer)
    FrameLayout scanContainer;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.clInputNum)
    ConstraintLayout clInputNum;
    @BindView(R.id.ivType)
    ImageView ivType;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.llLight)
    LinearLayout llLight;
    @BindView(R.id.ivLight)
    ImageView ivLight;

    /**
     * Created the first time the permission callback's hide runs, and reused after that.
     */
    private MessageDialog rationaleDialog;

    @OnClick({R.id.ivBack, R.id.llType, R.id.llLight, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llType:
                // The input form view is passed to the presenter, which performs the switch.
                getPresenter().toggleInputMode(clInputNum);
                break;
            case R.id.llLight:
                getPresenter().toggleTorch(ivLight);
                break;
            case R.id.btnSure:
                // isEmpty rejects only empty text, so a number made only of spaces is still
                // submitted.
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.showToastResId(R.string.no_number_default);
                    return;
                }
                getPresenter().onNumberEntered(etNumber.getText().toString());
                break;
        }
    }

    @Override
    public BannerPresenter createPresenter() {
        // ScanPresenter is returned under the BannerPresenter type that the base class is declared
        // with.
        return new ScanPresenter(this);
    }

    @Override
    public CouponView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        StatusBarHelper.newInstance(this).apply();
        checkCameraPermission();
    }

    @Override
    public void showScanMode() {
        clInputNum.setVisibility(View.GONE);
        // Only visibility changes here; adding the fragment is done in attachScanFragment.
        getSupportFragmentManager().beginTransaction().show(getPresenter().getScanFragment()).commit();
        ivType.setImageResource(R.mipmap.scan_number);
        tvType.setText(R.string.input_number);
    }

    /**
     * Number-input mode, the reverse of showScanMode. The toggle's icon and text offer scanning.
     */
    @Override
    public void showNumberInput() {
        clInputNum.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().hide(getPresenter().getScanFragment()).commit();
        ivType.setImageResource(R.mipmap.open_code);
        tvType.setText(R.string.scan_text);
    }

    private void attachScanFragment() {
        // replace removes whatever fragment the container held before it adds the scan fragment.
        // showScanMode then hides the number form and sets the toggle to offer typing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.scanContainer, getPresenter().getScanFragment())
                .commit();
        showScanMode();
    }

    private void checkCameraPermission() {
        // Each call creates a new callback object, so a retry from the dialog registers a fresh
        // one.
        setCameraStorageCallback(new AbstractDialogAction() {
            @Override
            public void hide() {
                // The dialog is shared by every callback. Its confirm button reruns the permission
                // check and its cancel button closes the screen.
                if (rationaleDialog == null) {
                    rationaleDialog = new MessageDialog(ScanActivity.this)
                            .setTitleText(getString(R.string.permission_camera_message))
                            .setConfirmListener(this::onRetryClick)
                            .setCancelListener(this::onExitClick);
                }
                rationaleDialog.show();
            }

            private void onRetryClick(View v) {
                checkCameraPermission();
            }

            private void onExitClick(View v) {
                finish();
            }

            @Override
            public void reset() {
                //跳转到扫码Fragment
                attachScanFragment();
            }
        });

    }
}
