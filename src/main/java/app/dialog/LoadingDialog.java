/*
 * Holds a single loading dialog per instance, showing a ball-beat indicator with a message.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.loading.IndicatorType;

public class LoadingDialog {
    private final IndicatorType indicatorType = IndicatorType.BallBeatIndicator;
    private Dialog dialog;

    private Dialog createDialog(Context context, String indicator, String message, boolean cancelable, boolean showMsg) {
        // The first dialog built is cached and reused, so later show calls ignore their context,
        // message and cancelable arguments.
        if (this.dialog != null) {
            return this.dialog;
        }
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(R.layout.loading_layout);
        AVLoadingIndicatorView indicatorView = dialog.findViewById(R.id.avi);
        TextView textMessage = dialog.findViewById(R.id.message);
        RelativeLayout dialogRoot = dialog.findViewById(R.id.loadingbg);
        // show always passes true here, so the message stays visible.
        if (!showMsg) {
            textMessage.setVisibility(View.GONE);
        }
        indicatorView.setIndicator(indicator);
        textMessage.setText(message);
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        this.dialog = dialog;
        return dialog;
    }

    public void show(Context context, String message, boolean isCancelable) {
        createDialog(context, indicatorType.name(), message, isCancelable, true).show();
    }

    public void dismiss() {
        // This cancels rather than dismisses, so any cancel listener on the dialog also runs, and
        // the cached dialog is kept so it can be shown again.
        this.dialog.cancel();
    }
}
