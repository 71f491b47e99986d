package app.stake.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.permission.ColorResolver;

import com.velvarel.jinzhuang.R;

import razerdp.basepopup.f_2;

public class AccountSelectPopup extends f_2 {
    private ImageView arrow;
    private ImageView firstCheck;
    private TextView firstLabel;
    private RelativeLayout firstOption;
    private TextView secondLabel;
    private ImageView secondCheck;
    private RelativeLayout secondOption;
    private AccountOptionCallback listener;

    public interface AccountOptionCallback {
        void onOptionSelected(String option);
    }

    public AccountSelectPopup(Context context, String selectedOption, ImageView arrowView, AccountOptionCallback accountOptionCallback) {
        super(context);
        arrow = arrowView;
        listener = accountOptionCallback;
        X(ColorResolver.getColor(context, R.color.transparent));
        // findViews() must run before the highlight calls, because they write to the views it
        // looks up.
        findViews();
        // Only an exact match of this literal highlights the first option. Anything else, null
        // included, highlights the second. The literal must match the one sent in
        // onFirstOptionClick.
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
        firstOption = (RelativeLayout) q(R.id.rl_staff_accounts);
        secondOption = (RelativeLayout) q(R.id.rl_audit_list);
        firstLabel = (TextView) q(R.id.tv_staff_accounts);
        secondLabel = (TextView) q(R.id.tv_audit_list);
        firstCheck = (ImageView) q(R.id.iv_staff_accounts);
        secondCheck = (ImageView) q(R.id.iv_audit_list);
    }

    private void highlightSecondOption(Context context) {
        secondLabel.setTextColor(ColorResolver.getColor(context, R.color.app_blue_001));
        // 0 is View.VISIBLE.
        secondCheck.setVisibility(0);
    }

    private void highlightFirstOption(Context context) {
        firstLabel.setTextColor(ColorResolver.getColor(context, R.color.app_blue_001));
        firstCheck.setVisibility(0);
    }

    private void onFirstOptionClick(View view) {
        // The callback is called without a null check, so the constructor must receive a non-null
        // one.
        listener.onOptionSelected("子账号");
        n();
    }

    private void onSecondOptionClick(View view) {
        listener.onOptionSelected("审核列表");
        n();
    }

    @Override // razerdp.basepopup.f_2
    public View a() {
        return l(R.layout.popup_staff_account_select);
    }

    /**
     * Every call to n(), including those from the option clicks, also clears the arrow's selected
     * state after the base call.
     */
    @Override // razerdp.basepopup.f_2
    public void n() {
        super.n();
        arrow.setSelected(false);
    }
}
