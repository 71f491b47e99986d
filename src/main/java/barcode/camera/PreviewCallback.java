package barcode.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Passes one preview frame to the handler that asked for it, then forgets the handler.
 */
public final class PreviewCallback implements Camera.PreviewCallback {

    private Handler handler;
    private int what;

    public void setHandler(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        onFrame(data, size.width, size.height);
    }

    /**
     * Delivers a frame (Y plane first) to the waiting handler; returns false when none waits.
     */
    public boolean onFrame(byte[] data, int width, int height) {
        Handler target = handler;
        if (target == null) {
            return false;
        }
        handler = null;
        target.obtainMessage(what, width, height, data).sendToTarget();
        return true;
    }
}
