// Stand-in for the camera (a device, not present here): feeds a picture to the scanner as a preview frame.
package barcode.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Feeds a picture (an image file or a bitmap) to the scanner as if the camera had delivered it as
 * a preview frame. Returns false when the scanner is not waiting for a frame or the picture cannot
 * be read.
 */
public final class FrameFeeder {

    private FrameFeeder() {
    }

    public static boolean feedFile(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        return bitmap != null && feed(bitmap);
    }

    public static boolean feed(Bitmap bitmap) {
        CameraManager manager = CameraManager.get();
        if (manager == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The Y plane of an NV21 frame: one luminance byte per pixel.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            frame[i] = (byte) ((r * 77 + g * 150 + b * 29) >> 8);
        }
        return manager.getPreviewCallback().onFrame(frame, width, height);
    }
}
