/*
 * Asks the user for one line of text. The constructor only stores the hint, initial text and
 * callback. The views are looked up and filled in onCreate, which Dialog runs before the dialog is
 * first shown. Confirm dismisses the dialog and hands the typed text to InputCallback, while
 * cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class InputDialog extends Dialog {
    private TextView titleView;
    private TextView cancelView;
    private String initialText;
    private TextView confirmView;
    private String hint;
    private EditText inputView;
    private InputCallback callback;

    public InputDialog(Context context, String hint, String initialText, InputCallback callback) {
        super(context);
        this.hint = hint;
        this.initialText = initialText;
        this.callback = callback;
    }

    private void bindViews() {
        this.titleView = this.findViewById(R.id.tv_android_custom_title);
        this.inputView = this.findViewById(R.id.et_input);
        this.cancelView = this.findViewById(R.id.tv_android_custom_no);
        this.confirmView = this.findViewById(R.id.tv_android_custom_yes);
        // The same hint string serves as both the visible title and the input's placeholder.
        this.titleView.setText(this.hint);
        this.inputView.setHint(this.hint);
        if (this.initialText != null) {
            this.inputView.setText(this.initialText);
            // Puts the cursor after the prefilled text so that typing appends to it.
            this.inputView.setSelection(this.initialText.length());
        }
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputDialog.this.dismiss();
            }
        });
        this.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, and with a null callback
                // confirm acts like cancel.
                InputDialog.this.dismiss();
                if (InputDialog.this.callback != null) {
                    InputDialog.this.callback.onConfirm(InputDialog.this.inputView.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_input);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.bindViews();
    }

    /**
     * Receives the field's text as it stood when confirm was tapped, which may be empty.
     */
    public interface InputCallback {
        void onConfirm(String text);
    }
}
