/*
 * Runs a scan loop across two threads: this handler on the main looper and a decode handler on its
 * own thread. The constructor builds the reader hints, starts the decode thread and the camera
 * preview, and requests the first frame. Each frame is decoded on the decode thread, which then
 * posts DECODE_SUCCEEDED or DECODE_FAILED back here. A failure requests another frame while the
 * state is PREVIEW. A success sets SUCCESS and hands the result to the fragment, and no further
 * frame is requested. quitSynchronously ends both loops.
 */
package barcode.scan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.velvarel.jinzhuang.zxing.view.ViewfinderView;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

import app.scan.ScanFragment;
import barcode.camera.CameraManager;

/**
 * Runs the scan loop of a ScanFragment: asks the camera for a frame, decodes it on a background
 * thread and either reports the result to the fragment or asks for the next frame.
 */
public final class CaptureHandler extends Handler {

    /**
     * Codes for this handler and the decode handler; AUTO_FOCUS and DECODE are also given to
     * CameraManager as the codes of the messages it sends back.
     */
    private static final int AUTO_FOCUS = 1;
    private static final int DECODE = 2;
    private static final int DECODE_SUCCEEDED = 3;
    private static final int DECODE_FAILED = 4;
    private static final int QUIT = 5;

    /**
     * PREVIEW means frames and focus are being requested, SUCCESS means a result was handed over,
     * and DONE follows quitSynchronously.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final ScanFragment fragment;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader;
    private State state;

    public CaptureHandler(ScanFragment fragment, Vector<BarcodeFormat> decodeFormats, String characterSet,
                          ViewfinderView viewfinderView) {
        // The main looper makes handleMessage, and so the fragment callbacks, run on the UI
        // thread, whatever thread builds this.
        super(Looper.getMainLooper());
        this.fragment = fragment;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With a null or empty list no POSSIBLE_FORMATS hint is set, so the reader falls back to
        // its default formats.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (viewfinderView != null) {
            // Candidate points are reported while decoding, so the viewfinder receives these calls
            // on the decode thread.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) viewfinderView::addPossibleResultPoint);
        }
        // After setHints here, the reader is used only by decode, on the decode thread.
        reader = new MultiFormatReader();
        reader.setHints(hints);

        decodeThread = new HandlerThread("barcode-decode");
        decodeThread.start();
        // DECODE carries the frame in obj and its width and height in arg1 and arg2. QUIT stops
        // this looper so the thread can end and the join in quitSynchronously can return.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == QUIT) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };

        // Starting in SUCCESS lets restartPreviewAndDecode pass its check. The preview is started
        // before the first frame is requested.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case AUTO_FOCUS:
                if (state == State.PREVIEW) {
                    // Each focus completion requests the next, so focusing repeats only while
                    // previewing.
                    CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
                }
                break;
            case DECODE_SUCCEEDED:
                // Setting SUCCESS first makes any later DECODE_FAILED or AUTO_FOCUS message do
                // nothing.
                state = State.SUCCESS;
                // The two-element array built in decode: the result, then the thumbnail.
                Object[] decoded = (Object[]) message.obj;
                fragment.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
                break;
            case DECODE_FAILED:
                if (state == State.PREVIEW) {
                    // The frame goes straight to the decode handler's serial queue, so frames are
                    // decoded one at a time.
                    CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops the preview and the decode thread; no message reaches the fragment afterwards.
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        // QUIT is queued behind any pending DECODE, so that frame is still decoded first; the join
        // waits at most 500 ms.
        decodeHandler.obtainMessage(QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the queue is still cleared below.
            Thread.currentThread().interrupt();
        }
        // Removing these after the join drops results decode posted while the thread was stopping.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(AUTO_FOCUS);
    }

    /**
     * Acting only in SUCCESS prevents a second frame request when the loop is already previewing.
     */
    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
            CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
            fragment.drawViewfinder();
        }
    }

    /**
     * Runs on the decode thread.
     */
    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
        Result result = null;
        try {
            // decodeWithState reuses the constructor's hints. A ReaderException means this frame
            // held no readable code.
            result = reader.decodeWithState(new com.google.zxing.BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Reset runs after every frame, found or not, before the next decode.
            reader.reset();
        }
        if (result != null) {
            // The thumbnail is rendered only on success, from the same luminance source.
            int[] pixels = source.renderThumbnail();
            Bitmap thumbnail = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(),
                    Bitmap.Config.ARGB_8888);
            obtainMessage(DECODE_SUCCEEDED, new Object[]{result, thumbnail}).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }
}
