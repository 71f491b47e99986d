/*
 * Hosts a barcode camera preview. Once the surface exists and the fragment is resumed, it opens
 * the camera through the static CameraManager and creates a CaptureHandler, and decode results
 * come back through handleDecode. Each decode restarts the inactivity timer, then beeps and
 * vibrates if those are enabled, and passes the text and bitmap to the ScanListener. onPause stops
 * the handler and closes the camera; onResume reopens the camera or waits for surfaceCreated;
 * onDestroy shuts down the timer and releases the beep player.
 */
package app.scan;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

import barcode.camera.CameraManager;
import barcode.scan.CaptureHandler;
import barcode.scan.InactivityTimer;

/**
 * 扫码 Fragment，负责相机预览、提示音/震动与扫码结果回调
 */
public class ScanFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * Vibration length in milliseconds for each decode.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Created in initCamera and set to null in onPause, so a new handler is built after each
     * resume; getHandler may therefore return null.
     */
    private CaptureHandler captureHandler;
    /**
     * Tracks whether the preview surface exists, which decides whether onResume opens the camera
     * directly or waits for surfaceCreated.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    /**
     * Created only when playBeep is on, and reset to null if preparing the sound fails, which
     * turns the beep off without an error.
     */
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private TorchUtil.ScanListener scanListener;
    private boolean vibrate;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    /**
     * Taken from CameraManager after the driver opens; surfaceDestroyed uses it to stop the
     * preview.
     */
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * camera 错误信息监听
     */
    CameraErrorListener errorListener;
    /**
     * Rewinds the beep after each playback, so the next start() plays it from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Does nothing unless beeping is enabled and no player exists yet, so later resumes reuse one
     * player.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // 3 = AudioManager.STREAM_MUSIC
            getActivity().setVolumeControlStream(3);
            MediaPlayer mediaPlayer = new MediaPlayer();
            this.mediaPlayer = mediaPlayer;
            mediaPlayer.setAudioStreamType(3);
            this.mediaPlayer.setOnCompletionListener(beepListener);
            // The raw resource is read through its descriptor with a start offset and a length,
            // because it is stored inside the APK rather than as a separate file.
            AssetFileDescriptor fileDescriptor = getResources().openRawResourceFd(R.raw.beep);
            try {
                this.mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
                // A volume of 0.1 on both channels keeps the beep quiet relative to the stream
                // volume.
                this.mediaPlayer.setVolume(0.1f, 0.1f);
                this.mediaPlayer.prepare();
            } catch (IOException e) {
                this.mediaPlayer = null;
            }
        }
    }

    /**
     * When opening throws, the exception goes to errorListener and the method returns with no
     * handler. When opening succeeds, the listener gets null and a CaptureHandler is created if
     * none exists.
     */
    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
            camera = CameraManager.get().getCamera();
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onCameraError(e);
            }
            return;
        }
        if (errorListener != null)
            errorListener.onCameraError(null);
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this, decodeFormats, characterSet, viewfinderView);
        }
    }

    /**
     * The beep needs both the flag and a prepared player, while vibration depends only on the
     * vibrate flag, which onResume sets to true.
     */
    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }

        if (vibrate) {
            ((Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATE_DURATION);
        }

    }
    //扫描结果回调
    public void handleDecode(Result result, Bitmap barcode) {
        // Every decode, with or without text, resets the inactivity timer and triggers beep and
        // vibration before the listener is called.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        if (result != null && !TextUtils.isEmpty(result.getText())) {

            // If no listener is registered, the decode is dropped without any other effect.
            if (scanListener != null) {
                scanListener.onScanSuccess(barcode, result.getText());
            }
        } else {

            if (scanListener != null) {
                scanListener.onScanFailed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CameraManager is reached through the static get(), so it is initialised here before
        // onResume or the surface callbacks use it.
        CameraManager.init(getActivity().getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A caller can pass its own layout in the "layout_id" argument. A missing Bundle, a
            // missing key or -1 falls back to the default capture layout.
            int layoutId = arguments.getInt("layout_id", -1);
            if (layoutId != -1) {
                view = inflater.inflate(layoutId, null);
            } else {
                view = null;
            }
        } else {
            view = null;
        }
        if (view == null) {
            view = inflater.inflate(R.layout.barcode_fragment_capture, null);
        }
        // Any custom layout must contain both of these ids, because the preview's holder is read
        // without a null check.
        viewfinderView = view.findViewById(R.id.viewfinder_view);
        surfaceView = view.findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Decoding is stopped before the camera closes, and the handler is dropped so the next
        // initCamera creates a fresh one.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the surface still exists, the camera opens now; otherwise this fragment registers as
        // the holder callback and opening waits for surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(ScanFragment.this);
            surfaceHolder.setType(3);
        }
        // These two fields are only ever assigned null in this class, so each CaptureHandler
        // receives null for both.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        // 非正常响铃模式（静音/震动）时不播放提示音
        if (((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).getRingerMode() != 2) {
            playBeep = false;
        }
        // A player built on an earlier resume is kept even after the ringer is silenced, but
        // playBeep then stops it from being used.
        initBeepSound();
        vibrate = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard stops a repeated callback from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next onResume wait for a new surface instead of opening the
        // camera.
        hasSurface = false;
        if (camera != null) {
            // The preview is stopped only while CameraManager reports it as running, and outside
            // one-shot mode the per-frame preview callback is cleared first.
            if (camera != null && CameraManager.get().isPreviewing()) {
                if (!CameraManager.get().usesOneShotPreview()) {
                    camera.setPreviewCallback(null);
                }
                camera.stopPreview();
                // After the preview stops, the preview and autofocus callbacks are left with no
                // handler.
                CameraManager.get().getPreviewCallback().setHandler(null, 0);
                CameraManager.get().getAutoFocusCallback().setHandler(null, 0);
                CameraManager.get().setPreviewing(false);
            }
        }
    }

    public void drawViewfinder() {
        viewfinderView.refresh();
    }

    /**
     * Returns null while paused or before the camera has opened.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    public void setScanListener(TorchUtil.ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Receives null after a successful camera open and the exception after a failed one.
     */
    interface CameraErrorListener {
        void onCameraError(Exception e);
    }

}
