/*
 * Runs the scan screen: it toggles the torch, lazily builds a single ScanFragment wired to a scan
 * callback, and switches between scan mode and manual number entry. A scanned QR code and a typed
 * number both reach putScanParam. The flag tells the two apart, so the value is stored under
 * "qrCode" or "epNum" respectively. The torch flag is tracked only in this object, so the icon
 * follows this flag rather than any reading from the device.
 */
package app.charge.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvarel.jinzhuang.R;

import app.common.util.ToastUtils;
import app.presenter3.BannerPresenter;
import app.scan.ScanFragment;
import app.scan.TorchUtil;

import java.util.WeakHashMap;

/**
 * 扫码页
 */
public class ScanPresenter extends BannerPresenter {

    /**
     * 手电筒状态
     */
    private boolean flashOn = false;

    /**
     * Created once by getScanFragment and reused after that.
     */
    private ScanFragment scanner;

    public ScanPresenter(Context context) {
        super(context);
    }

    /**
     * 设置查询条件
     */
    private void putScanParam(String param, boolean isQrCode) {
        // Each call builds a new map holding a single entry, chosen by the isQrCode flag.
        WeakHashMap<String, Object> data = new WeakHashMap<>();
        if (isQrCode) {
            data.put("qrCode", param);
        } else {
            data.put("epNum", param);
        }
    }

    @Override
    public void toggleTorch(ImageView lightIcon) {
        // 打开/关闭手电筒
        flashOn = !flashOn;
        // flashOn starts false, so the first toggle turns the torch on and shows light_on.
        TorchUtil.setTorch(flashOn);
        lightIcon.setImageResource(flashOn ? R.drawable.light_on : R.drawable.light_off);
    }

    @Override
    public ScanFragment getScanFragment() {
        // The fragment and its listener are created once. Later calls return the same instance.
        if (scanner == null) {
            scanner = new ScanFragment();
            scanner.setScanListener(createScanCallback());
        }
        return scanner;
    }

    @Override
    public void toggleInputMode(ViewGroup inputPanel) {
        // Shows or hides based on the input panel's current visibility, so each call toggles it.
        if (inputPanel.getVisibility() == View.VISIBLE) {
            // The current visibility decides the direction: a visible panel switches back to scan
            // mode, and a hidden one opens number entry.
            getView().showScanMode();
        } else {
            getView().showNumberInput();
        }
    }

    // 收到二维码
    private void onScanResult(String data) {
        // Scanned text is treated as a QR code, unlike onNumberEntered, which passes false.
        putScanParam(data, true);
    }

    // 收到编号
    @Override
    public void onNumberEntered(String number) {
        putScanParam(number, false);
    }

    /**
     * 扫码回调
     */
    public TorchUtil.ScanListener createScanCallback() {
        // Each call returns a new listener. getScanFragment calls it only once.
        return new TorchUtil.ScanListener() {

            @Override
            public void onScanFailed() {
                // onScanFailed() only asks the user to scan again and changes no state.
                ToastUtils.showToastMessage("扫码错误，请重新扫描");
            }

            @Override
            public void onScanSuccess(Bitmap b, String result) {
                ScanPresenter.this.onScanResult(result);
            }
        };
    }
}
