/*
 * Drives the scan screen: it lazily creates the capture fragment with a decode callback, switches
 * the view between scanning and typing a number, and toggles the flashlight. A decoded result and
 * a typed number both reach openStake, and the isQrCode flag decides which parameter key the value
 * goes under.
 */
package com.velvarel.jinzhuang.module.charge.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.charge.contract.ScanContract;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.zxing.activity.CaptureFragment;
import com.velvarel.jinzhuang.zxing.activity.CodeUtils;

import java.util.WeakHashMap;

public class ScanPresenter extends ScanContract.Presenter {

    private CaptureFragment captureFragment;
    /**
     * Mirrors the flashlight state; it starts off and is flipped on each alterLightState call.
     */
    private boolean openLight = false;

    public ScanPresenter(Context context) {
        super(context);
    }


    /**
     * A decoded scan result is always treated as a QR code value.
     */
    private void scanOpenStake(String code) {
        openStake(code, true);
    }

    @Override
    public void numOpenStake(String num) {
        openStake(num, false);
    }


    /**
     * 组装开桩参数
     *
     * @param value    参数值
     * @param isQrCode 是否是二维码开桩
     */
    private void openStake(String value, boolean isQrCode) {
        WeakHashMap<String, String> params = new WeakHashMap<>();

        // The map gets exactly one entry: qrCode for a scanned value, epNum for a typed number.
        if (isQrCode) {
            params.put("qrCode", value);
        } else {
            params.put("epNum", value);
        }
    }


    @Override
    public CodeUtils.AnalyzeCallback getScanCallback() {
        return new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                // The decoded text is passed on as is; the bitmap is not used.
                scanOpenStake(result);
            }

            @Override
            public void onAnalyzeFailed() {
                ToastUtil.initToast("扫码错误，请重新扫描");
            }
        };
    }

    @Override
    public CaptureFragment getCaptureFragment() {
        // The fragment is created once, and the callback is attached only then, so later
        // getScanCallback calls return new callbacks that the fragment never uses.
        if (captureFragment == null) {
            captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(getScanCallback());
        }

        return captureFragment;
    }

    @Override
    public void updateModule(ViewGroup parent) {
        // The choice depends on the parent's current visibility: visible shows the scanner,
        // anything else (invisible or gone) shows number input.
        if (parent.getVisibility() == View.VISIBLE) {
            getmView().showScan();
        } else {
            getmView().showInputNum();
        }
    }

    @Override
    public void alterLightState(ImageView ivOpenLight) {
        openLight = !openLight;

        // The new state is pushed to CodeUtils before the icon changes, so the icon always matches
        // what was requested.
        CodeUtils.isLightEnable(openLight);

        ivOpenLight.setImageResource(openLight ? R.mipmap.scan_open_light_click : R.mipmap.scan_open_light_nomal);
    }
}
