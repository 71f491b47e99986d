/*
 * Shows a message with confirm and cancel buttons that both only dismiss, until setConfirmListener
 * gives confirm a handler that runs the listener and then dismisses. hideCancelButton turns it
 * into a single-button dialog that can only be closed through confirm.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class ConfirmDialog extends Dialog {

    private TextView titleView;

    private TextView cancelButton;

    private TextView confirmButton;

    private View.OnClickListener confirmListener;

    public ConfirmDialog(Context context) {
        super(context);

        // A transparent window background lets the layout's own shape show.
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.dialog_confirm);

        confirmButton = findViewById(R.id.btn_confirm);
        // setTitleText writes into this content text view.
        titleView = findViewById(R.id.text_content);
        cancelButton = findViewById(R.id.btn_cancel);

        confirmButton.setOnClickListener((view) -> {
            dismissOnConfirm(view);
        });

        cancelButton.setOnClickListener((view) -> {
            dismissOnCancel(view);
        });
    }

    private void dismissOnConfirm(View sender) {
        this.dismiss();
    }

    private void dismissOnCancel(View sender) {
        this.dismiss();
    }

    private void invokeListener(View.OnClickListener listener, View sender) {
        listener.onClick(sender);
        this.dismiss();
    }

    public ConfirmDialog hideCancelButton() {
        cancelButton.setVisibility(View.GONE);
        // Also blocks back press and outside touches, since no cancel button is left.
        setCancelable(false);
        return this;
    }

    public ConfirmDialog setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
        return this;
    }

    public ConfirmDialog setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
        // A null listener leaves the current confirm handler in place.
        if (confirmListener != null) {
            confirmButton.setOnClickListener((view) -> {
                invokeListener(listener, view);
            });
        }

        return this;
    }

    @Override
    public void show() {
        super.show();
    }

}
