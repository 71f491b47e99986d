/*
 * Shows a one-button dialog with an optional message. The constructor wires the confirm button to
 * just dismiss, and setClickListener replaces that with a handler that runs the caller's listener
 * and then dismisses. setMessage only stores the message, and show copies it into its view.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class ActionDialog extends Dialog {
    private Button confirmButton;
    private View.OnClickListener clickListener;
    private String message;
    private TextView messageView;

    public ActionDialog(Context context) {
        super(context);
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.setContentView(R.layout.dialog_action);
        this.confirmButton = this.findViewById(R.id.btn_confirm);
        this.messageView = this.findViewById(R.id.tv_android_custom_text);
        // If the layout has no confirm button, the default dismiss handler is never attached.
        if (this.confirmButton == null) {
            return;
        }
        this.confirmButton.setOnClickListener(view -> this.onConfirmClick(view));
    }

    private void invokeListener(View.OnClickListener clickListener, View view) {
        clickListener.onClick(view);
        this.dismiss();
    }

    public ActionDialog setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        if (clickListener != null) {
            this.confirmButton.setOnClickListener(view -> this.invokeListener(clickListener, view));
        }
        return this;
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show, so calling setMessage while the dialog is already showing
        // changes nothing until the next show.
        if (this.message != null) {
            this.messageView.setText(this.message);
        }
    }

    private void onConfirmClick(View view) {
        this.dismiss();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
