/*
 * Shows a two-option picker tied to an arrow view owned by the caller. The constructor inflates
 * the layout, looks up the views, highlights the row matching selectedOption and then wires the
 * clicks. Tapping a row reports that row's fixed string to the callback and dismisses, and every
 * dismiss clears the arrow's selected state.
 */
package app.stake.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.permission.ColorResolver;

import com.velvarel.jinzhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class AccountSelectPopup extends BasePopupWindow {
    /**
     * Used only in dismiss(), so it must be non-null before the popup is ever dismissed.
     */
    private ImageView arrow;
    private ImageView firstCheck;
    private TextView firstLabel;
    private RelativeLayout firstOption;
    private TextView secondLabel;
    private ImageView secondCheck;
    private RelativeLayout secondOption;
    /**
     * Called without a null check, so a null callback fails on the first row tap.
     */
    private AccountOptionCallback listener;

    public interface AccountOptionCallback {
        void onOptionSelected(String option);
    }

    public AccountSelectPopup(Context context, String selectedOption, ImageView arrowView, AccountOptionCallback accountOptionCallback) {
        super(context);
        setContentView(R.layout.popup_staff_account_select);
        arrow = arrowView;
        listener = accountOptionCallback;
        setBackgroundColor(ColorResolver.getColor(context, R.color.transparent));
        // Must come before the highlight and the click binding, which both use the looked-up
        // views.
        findViews();
        // Any other value, including null, highlights the second row; only the exact first-row
        // string picks the first.
        if ("子账号".equals(selectedOption)) {
            highlightFirstOption(context);
        } else {
            highlightSecondOption(context);
        }
        bindClicks();
    }

    private void bindClicks() {
        firstOption.setOnClickListener(view -> onFirstOptionClick(view));
        secondOption.setOnClickListener(view -> onSecondOptionClick(view));
    }

    private void findViews() {
        firstOption = findViewById(R.id.rl_staff_accounts);
        secondOption = findViewById(R.id.rl_audit_list);
        firstLabel = findViewById(R.id.tv_staff_accounts);
        secondLabel = findViewById(R.id.tv_audit_list);
        firstCheck = findViewById(R.id.iv_staff_accounts);
        secondCheck = findViewById(R.id.iv_audit_list);
    }

    private void highlightSecondOption(Context context) {
        secondLabel.setTextColor(ColorResolver.getColor(context, R.color.app_blue_001));
        secondCheck.setVisibility(View.VISIBLE);
    }

    private void highlightFirstOption(Context context) {
        firstLabel.setTextColor(ColorResolver.getColor(context, R.color.app_blue_001));
        firstCheck.setVisibility(View.VISIBLE);
    }

    private void onFirstOptionClick(View view) {
        // Sends the same string the constructor compares against, so passing it back on the next
        // open highlights this row again.
        listener.onOptionSelected("子账号");
        dismiss();
    }

    private void onSecondOptionClick(View view) {
        listener.onOptionSelected("审核列表");
        dismiss();
    }

    /**
     * Every call to dismiss(), including those from the option clicks, also clears the arrow's selected
     * state after the base call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        arrow.setSelected(false);
    }
}
