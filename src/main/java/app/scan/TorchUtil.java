/*
 * Turns the camera flash to torch mode or off, using the camera that CameraManager holds, and
 * declares the listener through which ScanFragment reports scan results.
 */
package app.scan;

import android.graphics.Bitmap;
import android.hardware.Camera;

import barcode.camera.CameraManager;

/**
 * 闪光灯开关
 */
public class TorchUtil {

    /**
     * Both branches read the current parameters, change only the flash mode and write the
     * parameters back. When CameraManager has no camera open, the call does nothing.
     */
    public static void setTorch(boolean open) {
        if (open) {
            Camera camera = CameraManager.get().getCamera();
            if (camera != null) {
                Camera.Parameters mParameters = camera.getParameters();
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(mParameters);
            }
        } else {
            Camera camera = CameraManager.get().getCamera();
            if (camera != null) {
                Camera.Parameters mParameters = camera.getParameters();
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(mParameters);
            }
        }


    }

    /**
     * 扫描回调
     */
    public interface ScanListener {
        /**
         * 扫描到二维码
         */
        void onScanSuccess(Bitmap bitmap, String result);

        /**
         * ScanFragment calls this when a decode gives a null result or empty text.
         */
        void onScanFailed();
    }
}
