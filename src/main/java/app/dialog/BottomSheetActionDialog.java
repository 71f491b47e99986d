/*
 * Offers two options and a cancel button in a bottom sheet. Every button starts out only
 * dismissing the sheet. At show time, each option whose listener was set is rewired to run that
 * listener and then dismiss, so listeners set after show take effect only on the next show.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvarel.jinzhuang.R;

public class BottomSheetActionDialog extends BottomSheetDialog {
    private TextView firstOption;
    private TextView secondOption;
    private View.OnClickListener secondListener;
    private View.OnClickListener firstListener;
    private Button cancelButton;

    public BottomSheetActionDialog(Context context) {
        super(context);
        this.setContentView(R.layout.dialog_bottom_sheet_action);
        this.firstOption = this.findViewById(R.id.tv_a_title);
        this.secondOption = this.findViewById(R.id.tv_b_title);
        // The cancel button is looked up under the id btn_pay and only dismisses.
        this.cancelButton = this.findViewById(R.id.btn_pay);
        this.firstOption.setOnClickListener(view -> this.onFirstOptionClick(view));
        this.cancelButton.setOnClickListener(view -> this.onCancelClick(view));
        this.secondOption.setOnClickListener(view -> this.onSecondOptionClick(view));
    }

    /**
     * This is attached only when firstListener is non-null, so the listener call here never sees
     * null.
     */
    private void runFirstAction(View view) {
        this.firstListener.onClick(view);
        this.dismiss();
    }

    private void runSecondAction(View view) {
        this.secondListener.onClick(view);
        this.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // A new click listener replaces the default dismiss-only one, and an option without a
        // listener keeps dismissing silently.
        if (this.firstListener != null) {
            this.firstOption.setOnClickListener(view -> this.runFirstAction(view));
        }
        if (this.secondListener != null) {
            this.secondOption.setOnClickListener(view -> this.runSecondAction(view));
        }
    }

    private void onFirstOptionClick(View view) {
        this.dismiss();
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    private void onSecondOptionClick(View view) {
        this.dismiss();
    }

    /**
     * Returns this so the setters and show can be chained.
     */
    public BottomSheetActionDialog setSecondListener(View.OnClickListener onClickListener) {
        this.secondListener = onClickListener;
        return this;
    }

    public BottomSheetActionDialog setFirstListener(View.OnClickListener onClickListener) {
        this.firstListener = onClickListener;
        return this;
    }
}
