/*
 * Shows a message with a close icon. The text is kept from the constructor and applied when the
 * dialog creates its views.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class MessageDialog2 extends Dialog {

    private String message;

    private TextView messageView;

    private ImageView closeButton;

    public MessageDialog2(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, when the dialog is first created, so they are null before the
        // first show.
        setContentView(R.layout.layout_message_dialog_a);

        // Bind UI components
        closeButton = findViewById(R.id.close);
        messageView = findViewById(R.id.text_message);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // A null message keeps whatever text the layout holds.
        if (message != null){
            messageView.setText(message);
        }
        // Setup listener
        closeButton.setOnClickListener(v -> onCloseClick(v));

    }

    private void onCloseClick(View v){
        this.dismiss();
    }

}
