/*
 * Shows a title, optional body text, and confirm and cancel buttons, configured by chained setters
 * before show. The text setters write into the views at once, while visibility flags and click
 * listeners are only stored and are applied in show, after super.show. Touch listeners on both
 * buttons turn a touch down into a dismissal plus a programmatic click, which runs whichever click
 * listener show attached.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

public class MessageDialog extends Dialog {
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private TextView contentView;
    /**
     * Stays false until setContentText is called, so the body view remains hidden unless text was
     * given.
     */
    private boolean contentVisible;
    private TextView cancelView;
    /**
     * When true, show hides the cancel button; when false, show makes it visible.
     */
    private boolean cancelHidden;
    private TextView confirmView;
    private TextView titleView;

    public MessageDialog(Context context) {
        super(context, R.style.DefDialog);
        setContentView(R.layout.dialog_message);
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.titleView = this.findViewById(R.id.tv_android_custom_title);
        this.cancelView = this.findViewById(R.id.tv_android_custom_no);
        this.confirmView = this.findViewById(R.id.tv_android_custom_yes);
        this.contentView = this.findViewById(R.id.tv_android_custom_text);
    }

    // Dismisses on touch down and fires the confirm click right away
    private boolean onConfirmTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.dismiss();
            this.confirmView.performClick();
        }
        // Returning false leaves the touch event to the button's normal handling.
        return false;
    }

    // Dismisses on touch down and fires the cancel click right away
    private boolean onCancelTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.dismiss();
            this.cancelView.performClick();
        }
        return false;
    }

    public MessageDialog setCancelText(String text) {
        this.cancelView.setText(text);
        this.cancelHidden = true;
        return this;
    }

    public MessageDialog setContentText(String text) {
        this.contentView.setText(text);
        this.contentVisible = true;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void show() {
        super.show();
        if (this.contentVisible) {
            this.contentView.setVisibility(View.VISIBLE);
        } else {
            this.contentView.setVisibility(View.GONE);
        }
        if (this.cancelHidden) {
            this.cancelView.setVisibility(View.GONE);
        } else {
            this.cancelView.setVisibility(View.VISIBLE);
        }
        // A button without a listener still dismisses through its touch handler, but its click
        // does nothing else.
        if (this.confirmListener != null) {
            this.confirmView.setOnClickListener(this.confirmListener);
        }
        if (this.cancelListener != null) {
            this.cancelView.setOnClickListener(this.cancelListener);
        }
        this.confirmView.setOnTouchListener((view, motionEvent) -> this.onConfirmTouch(view, motionEvent));
        this.cancelView.setOnTouchListener((view, motionEvent) -> this.onCancelTouch(view, motionEvent));
    }

    /**
     * Passes straight to Dialog.setCancelable, which decides whether the back key and outside
     * touches can close the dialog.
     */
    public MessageDialog setBackCancelable(Boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

    public MessageDialog setTitleText(String text) {
        this.titleView.setText(text);
        return this;
    }

    public MessageDialog setCancelListener(View.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
        return this;
    }

    /**
     * This only sets a flag; the cancel button's visibility changes at the next show.
     */
    public MessageDialog setCancelHidden(boolean hidden) {
        this.cancelHidden = hidden;
        return this;
    }

    /**
     * The listener is stored until show, so setting it while the dialog is showing has no effect
     * until it is shown again.
     */
    public MessageDialog setConfirmListener(View.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
        return this;
    }

    public MessageDialog setConfirmText(String text) {
        this.confirmView.setText(text);
        return this;
    }
}
