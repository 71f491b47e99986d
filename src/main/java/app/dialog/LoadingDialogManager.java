/*
 * Shows loading dialogs from static methods and records each one it creates in a shared list.
 * dismissAll can then close every dialog opened through this class, whichever screen opened it.
 * Each call builds a new dialog with the message view hidden.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.loading.IndicatorType;
import app.log.AppLogger;

public class LoadingDialogManager {
    private static final ArrayList<Dialog> dialogs = new ArrayList<>();
    private static final IndicatorType indicatorType = IndicatorType.BallBeatIndicator;

    private static Dialog createDialog(Context context, String indicator, String message, boolean cancelable, boolean showMsg) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleTrans);
        dialog.setContentView(R.layout.loading_layout);
        AVLoadingIndicatorView indicatorView = dialog.findViewById(R.id.avi);
        TextView textMessage = dialog.findViewById(R.id.message);
        RelativeLayout dialogRoot = dialog.findViewById(R.id.loadingbg);
        // A layout without the message view yields null, and nothing is recorded.
        if (textMessage == null) {
            return null;
        } else {
            if (!showMsg) {
                textMessage.setVisibility(View.GONE);
            }
            indicatorView.setIndicator(indicator);
            textMessage.setText(message);
            dialog.setCancelable(cancelable);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }
            dialogs.add(dialog);
            return dialog;
        }
    }

    public static void showWithIndicator(Context context, Enum<IndicatorType> indicator, boolean isCancelable) {
        try {
            // Any exception from creating or showing, including a show call on a null result, is
            // logged instead of thrown.
            createDialog(context, indicator.name(), context.getString(R.string.logading), isCancelable, false).show();
        } catch (Exception exception) {
            AppLogger.log(exception.toString());
        }
    }

    public static void dismissAll() {
        // Only dialogs still showing are cancelled. The list is then cleared, so closed dialogs
        // are no longer held.
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
        dialogs.clear();
    }

    /**
     * Uses the ball-beat indicator.
     */
    public static void showDefault(Context context, boolean isCancelable) {
        showWithIndicator(context, indicatorType, isCancelable);
    }
}
