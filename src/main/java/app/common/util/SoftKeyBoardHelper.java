/*
 * Detects the soft keyboard by watching the height of the window's visible frame on each global
 * layout. The first layout only records a baseline. After that, a drop of more than the threshold
 * reports the keyboard as shown and a rise of more than it reports it as hidden. In both cases the
 * drop or rise is passed as the height.
 */
package app.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘高度
 */
public class SoftKeyBoardHelper {
    private View rootView;
    /**
     * In pixels, since it is compared with Rect heights; smaller changes, such as a bar appearing,
     * are ignored.
     */
    private final int threshold = 200;
    /**
     * Zero means no layout has been seen yet; otherwise it holds the height at the last reported
     * change.
     */
    int previousHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardHelper(Activity activity) {
        this.rootView = activity.getWindow().getDecorView();
        this.rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                Rect r = new Rect();
                                rootView.getWindowVisibleDisplayFrame(r);
                                int h = r.height();
                                System.out.println("" + h);
                                // The first layout sets the baseline without notifying, so nothing
                                // fires when the helper is created.
                                if (previousHeight == 0) {
                                    previousHeight = h;
                                    return;
                                }
                                if (previousHeight == h) {
                                    return;
                                }
                                // Example: the baseline is 1920 and the frame drops to 1100, so
                                // onKeyboardShown(820) runs and the baseline becomes 1100; going
                                // back to 1920 later gives onKeyboardHidden(820).
                                if (previousHeight - h > threshold) {
                                    // The listener is set only after the constructor returns, so
                                    // layouts seen before that are skipped safely.
                                    if (listener != null) {
                                        listener.onKeyboardShown(previousHeight - h);
                                    }
                                    previousHeight = h;
                                    return;
                                }
                                // Changes within the threshold leave previousHeight as it is, so
                                // later heights are still compared with the last reported one.
                                if (h - previousHeight > threshold) {
                                    if (listener != null) {
                                        listener.onKeyboardHidden(h - previousHeight);
                                    }
                                    previousHeight = h;
                                }
                            }
                        });
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangeListener keyListener) {
        // The helper is not returned; it stays reachable through the layout listener it registered
        // on the decor view.
        new SoftKeyBoardHelper(activity).setOnSoftKeyBoardChangeListener(keyListener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        listener = onSoftKeyBoardChangeListener;
    }

    /**
     * 软键盘变化监听器
     */
    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
