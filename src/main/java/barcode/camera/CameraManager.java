package barcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Owns the camera for the scanner: opens it on a preview surface, hands preview frames to a
 * decode handler and computes the framing rectangle the viewfinder draws. Frames that do not come
 * from a camera are fed through {@link FrameFeeder}.
 */
public final class CameraManager {

    /**
     * Layout values written by the viewfinder before it asks for the framing rectangle, in pixels;
     * -1 means not set.
     */
    public static int previewOffset = -1;
    public static int marginX = -1;
    public static int marginY = -1;

    private static CameraManager cameraManager;

    private final Context context;
    private final PreviewCallback previewCallback;
    private final AutoFocusCallback autoFocusCallback;
    private Camera camera;
    private boolean previewing;
    private Point previewSize;

    private CameraManager(Context context) {
        this.context = context;
        previewCallback = new PreviewCallback();
        autoFocusCallback = new AutoFocusCallback();
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the back camera, shows its preview on the holder's surface and starts previewing.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewSize = size == null ? screenSize() : new Point(size.width, size.height);
        }
        startPreview();
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * Asks for one preview frame; it is sent to the handler as message {@code what} with the
     * frame size in arg1/arg2 and the bytes as obj.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        previewCallback.setHandler(handler, what);
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int what) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, what);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // focus is not supported by every camera
            }
        }
    }

    /**
     * The square the user aims the code into: the screen width less marginX on each side (or
     * three quarters of the width), placed marginY from the top (or centred).
     */
    public Rect getFramingRect() {
        Point screen = screenSize();
        int width = marginX >= 0 ? screen.x - 2 * marginX : screen.x * 3 / 4;
        int left = (screen.x - width) / 2;
        int top = marginY >= 0 ? marginY : (screen.y - width) / 2;
        if (previewOffset > 0) {
            top += previewOffset;
        }
        return new Rect(left, top, left + width, top + width);
    }

    /**
     * A luminance source over a whole frame whose first width*height bytes are the Y plane.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    public Point getPreviewSize() {
        return previewSize;
    }

    public Camera getCamera() {
        return camera;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    /**
     * Frames are requested one at a time with setOneShotPreviewCallback.
     */
    public boolean usesOneShotPreview() {
        return true;
    }

    public PreviewCallback getPreviewCallback() {
        return previewCallback;
    }

    public AutoFocusCallback getAutoFocusCallback() {
        return autoFocusCallback;
    }

    private Point screenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
