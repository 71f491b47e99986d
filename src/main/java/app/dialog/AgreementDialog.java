/*
 * Shows a non-cancelable notice whose hint line links to the user agreement and the privacy policy
 * pages, with confirm and cancel buttons. The constructor wires both buttons to a plain dismiss.
 * show then swaps in handlers that run the caller's listener first and dismiss after, but only for
 * listeners already set at that point. A setter called while the dialog is open takes effect at
 * the next show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.velvarel.jinzhuang.R;

import app.permission.ColorResolver;

import app.common.util.WebLauncher;

// Asks the user to accept the user agreement and privacy policy
public class AgreementDialog extends Dialog {

    private TextView titleView;

    private TextView contentView;

    private TextView confirmButton;

    private TextView cancelButton;

    private TextView agreementText;

    private View.OnClickListener confirmListener;

    private View.OnClickListener cancelListener;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement_d);

        contentView = findViewById(R.id.text_content);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_confirm);
        agreementText = findViewById(R.id.text_hint);
        titleView = findViewById(R.id.text_title);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Back press and outside touches cannot close it, so the user must press one of the two
        // buttons.
        setCancelable(false);

        // For content view text scroll
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Format text content
        SpanUtils.with(agreementText).append("更多详情，敬请查阅")
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each link opens its page through WebLauncher with the dialog's context. The span
                // applied after each link colours it with the primary colour.
                WebLauncher.openUseAgreement(getContext());
            }
        }).setSpans(new ForegroundColorSpan(ColorResolver.getColor(getContext(), R.color.colorPrimary)))
                .append("及")
                .append("《隐私政策》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebLauncher.openPrivacyPolicy(getContext());
            }
        }).setSpans(new ForegroundColorSpan(ColorResolver.getColor(getContext(), R.color.colorPrimary)))
                .append("全文。我们承诺：将以业界领先的信息安全保护水平，全力保护您的信息安全！")
                .create();

        // These defaults only close the dialog. They stay in place when no listener is set before
        // show.
        confirmButton.setOnClickListener(v -> dismissOnConfirm(v));
        cancelButton.setOnClickListener(v -> dismissOnCancel(v));

    }

    @Override
    public void show() {
        // Listeners are checked after super.show, so only those set by now replace the
        // dismiss-only defaults.
        super.show();
        if (confirmListener != null) {
            confirmButton.setOnClickListener(v -> invokeConfirm(v));
        }

        if (cancelListener != null) {
            cancelButton.setOnClickListener(v -> invokeCancel(v));
        }
    }

    // Calling confirm listener.
    private void invokeConfirm(View sender) {
        // The caller's listener runs before dismiss, so it still sees the dialog as showing.
        confirmListener.onClick(sender);
        this.dismiss();
    }

    // Calling cancel listener.
    private void invokeCancel(View sender) {
        cancelListener.onClick(sender);
        this.dismiss();
    }

    private void dismissOnConfirm(View sender) {
        this.dismiss();
    }

    private void dismissOnCancel(View sender) {
        this.dismiss();
    }

    /**
     * Chained setter. It must be called before show to take effect.
     */
    public AgreementDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public AgreementDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

}
