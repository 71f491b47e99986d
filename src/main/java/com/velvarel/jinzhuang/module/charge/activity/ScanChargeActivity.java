/*
 * Hosts a camera scanner and a typed charging-gun-number form for starting a charge, showing one
 * or the other depending on scanMode. The presenter receives either the scanned code through
 * loadByQrCode or the typed number through loadByGunNo, and showSuccess closes the screen.
 * initView hands a dialog callback to the parent through setCameraStorageCallback, and the scanner
 * fragment is only attached once that callback's reset runs. The flashlight toggle and the mode
 * toggle flip their own boolean first and then redraw the matching label and icon from that new
 * value.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.widget.view.MyTextView;

import com.velvarel.jinzhuang.utils.view.ViewDrawableUtils;
import com.velvarel.jinzhuang.utils.view.DrawableLoaction;

import app.dialog.MessageDialog;

import app.presenter3.OrderPresenter;
import app.presenter3.ActionView;

import app.charge.presenter.ChargeDetailsPresenter;

import app.scan.ScanFragment;
import app.scan.TorchUtil;

import app.common.util.ToastUtils;

import app.util.common.StatusBarHelper;

import app.ui.dialog.AbstractDialogAction;

public class ScanChargeActivity extends PermissionCheckerActivity<ActionView, OrderPresenter> implements ActionView {

    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.et_gun_num)
    EditText etGunNum;
    @BindView(R.id.fl_zxing_container)
    FrameLayout flZxingContainer;
    @BindView(R.id.group_input_gun_num)
    Group groupInputGunNum;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_opt)
    MyTextView tvOpt;
    @BindView(R.id.tv_light)
    MyTextView tvLight;

    /**
     * Starts true, so the first call to updateScanMode shows the camera view; each tap on tvOpt
     * inverts it.
     */
    private boolean scanMode = true;

    /**
     * Starts false, matching a torch that is off, and is flipped before each TorchUtil.setTorch
     * call.
     */
    private boolean lightOn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_charge;
    }

    /**
     * Hides the scanner container and shows the input group; tvOpt is relabelled so that tapping
     * it leads back to scanning.
     */
    private void showGunNumInput() {
        flZxingContainer.setVisibility(View.GONE);
        groupInputGunNum.setVisibility(View.VISIBLE);

        tvOpt.setText(R.string.text_scan_icon);
        ViewDrawableUtils.setDrawable(this, R.drawable.icon_scan_flounce, 88, 88, tvOpt, DrawableLoaction.TOP);
    }

    /**
     * Receives scanner results for the fragment attached in showScanFragment.
     */
    TorchUtil.ScanListener scanCallback = new TorchUtil.ScanListener() {
        @Override
        public void onScanSuccess(Bitmap mBitmap, String result) {
            // Results that arrive while the typed-number form is showing are dropped, so a code
            // still in front of the camera cannot start a request.
            if (!scanMode) return;
            // encode '&' in the scanned content
            result = result.replaceAll("&", "%26");
            // Example: "id=5&gun=2" becomes "id=5%26gun=2" before it is passed on.
            getPresenter().loadByQrCode(result);
        }

        @Override
        public void onScanFailed() {

        }
    };

    /**
     * Each call creates a new fragment and replace swaps it into the container, so the container
     * never holds two scanners; updateScanMode then brings the visible views in line with the
     * current scanMode.
     */
    private void showScanFragment() {
        ScanFragment scanFragment = new ScanFragment();
        scanFragment.setScanListener(scanCallback);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_zxing_container, scanFragment)
                .commit();
        updateScanMode();
    }

    @OnClick({R.id.btn_sure, R.id.tv_light, R.id.tv_opt, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Only an empty field is rejected here; any other text, including spaces, goes to
                // the presenter unchanged.
                if (TextUtils.isEmpty(etGunNum.getText().toString())) {
                    ToastUtils.showCenteredToastResId(R.string.hint_please_input_gun_num);
                    return;
                }
                getPresenter().loadByGunNo(etGunNum.getText().toString());
                break;
            case R.id.tv_light:
                toggleLight();
                break;

            case R.id.tv_opt:
                // Flipped before updateScanMode, which reads the new value to choose between the
                // two views.
                scanMode = !scanMode;
                updateScanMode();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void showScanView() {
        flZxingContainer.setVisibility(View.VISIBLE);
        groupInputGunNum.setVisibility(View.GONE);
        tvOpt.setText(R.string.text_input_gun_num);
        ViewDrawableUtils.setDrawable(this, R.drawable.icon_inputnumber_flounce, 88, 88, tvOpt, DrawableLoaction.TOP);
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        // Offsets the close button by the status bar height, because the light status bar mode
        // above makes the layout draw beneath the status bar.
        StatusBarHelper.applyConstraintTopMargin(ivClose);

        showConfirmDialog();
    }

    private MessageDialog confirmDialog;

    /**
     * hide and reset are not called from this class; the parent decides when each runs.
     */
    private void showConfirmDialog() {
        setCameraStorageCallback(new AbstractDialogAction() {
            @Override
            public void hide() {
                // The dialog is built on the first hide and reused on later ones, so its listeners
                // are set only once.
                if (confirmDialog == null) {
                    confirmDialog = new MessageDialog(ScanChargeActivity.this)
                            .setTitleText(getString(R.string.charge_tip_permission))
                            .setConfirmListener(v -> confirm(v))
                            .setCancelListener(v -> cancel(v));
                }
                confirmDialog.show();
            }

            private void confirm(View view) {
                // Confirming registers a fresh callback, which lets the parent run the permission
                // flow again.
                showConfirmDialog();
            }

            private void cancel(View view) {
                finish();
            }

            @Override
            public void reset() {
                showScanFragment();
            }
        });
    }

    private void updateScanMode() {
        if (scanMode) {
            showScanView();
        } else {
            showGunNumInput();
        }
    }

    @Override
    public OrderPresenter createPresenter() {
        return new ChargeDetailsPresenter(this);
    }

    @Override
    public ActionView createView() {
        return this;
    }


    /**
     * Called by the presenter once a code or gun number has been handled successfully.
     */
    @Override
    public void showSuccess() {
        finish();
    }

    private void toggleLight() {
        // Inverted first, so setTorch and the label below both use the new state; "close" is shown
        // while the light is on.
        lightOn = !lightOn;
        TorchUtil.setTorch(lightOn);
        if (lightOn) {
            tvLight.setText(R.string.text_close);

            ViewDrawableUtils.setDrawable(this, R.drawable.icon_lighton_flounce, 88, 88, tvLight, DrawableLoaction.TOP);
        } else {
            tvLight.setText(R.string.text_light);

            ViewDrawableUtils.setDrawable(this, R.drawable.icon_lightoff_flounce, 88, 88, tvLight, DrawableLoaction.TOP);
        }
    }
}
