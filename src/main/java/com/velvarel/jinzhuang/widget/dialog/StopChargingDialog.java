/*
 * Wraps one lazily built loading dialog that shows an animated indicator and a message.
 * showLoading builds the dialog on first use and shows it, and stopLoading cancels it. The
 * instance keeps that dialog, so it is reused across calls.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratanix.study.latte.ui.loader.LoaderStyle;
import com.velvarel.jinzhuang.R;
import com.wang.avi.AVLoadingIndicatorView;

public class StopChargingDialog {

    /**
     * Indicator style used by showLoading, passed to the view by its enum name.
     */
    private final LoaderStyle DEFAULT_LOADER = LoaderStyle.BallBeatIndicator;
    private Dialog dialog;

    private Dialog createDialog(Context context, String type, String message, boolean cancelable, boolean showMessage) {
        // Once the dialog is built, it is returned as is, so the context, type, message and
        // cancelable of later calls are ignored.
        if (dialog != null) return dialog;
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(R.layout.loading_layout);
        final AVLoadingIndicatorView avLoadingIndicatorView = dialog.findViewById(R.id.avi);
        final TextView tv = dialog.findViewById(R.id.message);
        final RelativeLayout re = (RelativeLayout) dialog.findViewById(R.id.loadingbg);

        // When false, the message view is removed from the layout. showLoading always passes true.
        if (showMessage == false) {
            tv.setVisibility(View.GONE);
        }

        avLoadingIndicatorView.setIndicator(type);
        tv.setText(message);
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        this.dialog = dialog;
        return dialog;
    }

    public void showLoading(Context context, String message, boolean cancelable) {
        final Dialog dialog = createDialog(context, DEFAULT_LOADER.name(), message, cancelable, true);
        dialog.show();
    }

    /**
     * Needs a prior showLoading, because dialog stays null until the first createDialog call.
     */
    public void stopLoading() {
        dialog.cancel();
    }


}
