/*
 * Displays a coupon handed out at registration, built entirely in the constructor from a
 * SelectRegisterTicketBean entry. It shows the prompt, a total amount and a rule line, treating
 * the first ticket type as either a fixed reduction or a percentage discount. Both buttons only
 * dismiss, and the back key cannot cancel the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.util.NumberFormatUtils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SelectRegisterTicketBean;

public class TicketDialog extends Dialog {
    public TicketDialog(Context context, SelectRegisterTicketBean.DataBean ticketData) {
        super(context);
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.setCancelable(false);
        this.setContentView(R.layout.dialog_ticket);
        TextView promptText = this.findViewById(R.id.tv_text);
        TextView countText = this.findViewById(R.id.tv_amount);
        TextView ruleText = this.findViewById(R.id.tv_rules);
        // Without a prompt, the layout's own text stays.
        if (ticketData.getSendPrompt() != null) {
            promptText.setText(ticketData.getSendPrompt());
        }
        StringBuilder ruleBuilder = new StringBuilder();
        String amountText;
        // A discount that formats as "0" marks a fixed-reduction ticket. With sendCount 3 and
        // discountAmount 5 the amount is 15, and for a requirement of 100 the rule reads
        // --满100立减5元--.
        if ("0".equals(NumberFormatUtils.formatPlain(ticketData.getTenantTicketTypes().get(0).getDiscount()))) {
            amountText = NumberFormatUtils.formatPlain(ticketData.getSendCount() *
                    ticketData.getTenantTicketTypes().get(0).getDiscountAmount());
            ruleBuilder.append("--满");
            ruleBuilder.append(NumberFormatUtils.formatPlain(
                    ticketData.getTenantTicketTypes().get(0).getUseRequireAmount()));
            ruleBuilder.append("立减");
            ruleBuilder.append(NumberFormatUtils.formatPlain(
                    ticketData.getTenantTicketTypes().get(0).getDiscountAmount()));
            ruleBuilder.append("元--");
        } else {
            // For a percentage ticket, the amount is the saving per use times the count. A
            // requirement of 100, discount 0.8 and sendCount 2 give 100 × 0.2 × 2 = 40, with 1 −
            // discount passed through formatPlain and parsed back first.
            amountText = NumberFormatUtils.formatPlain(ticketData.getTenantTicketTypes().get(0).getUseRequireAmount() *
                    Double.parseDouble(NumberFormatUtils.formatPlain(
                            1.0D - ticketData.getTenantTicketTypes().get(0).getDiscount() / 1.0D)) * ticketData.getSendCount());
            ruleBuilder.append("--满");
            ruleBuilder.append(NumberFormatUtils.formatPlain(
                    ticketData.getTenantTicketTypes().get(0).getUseRequireAmount()));
            ruleBuilder.append("元享");
            // The rule shows discount × 10 in 折, e.g. 0.8 gives 8.
            ruleBuilder.append(NumberFormatUtils.formatPlain(
                    ticketData.getTenantTicketTypes().get(0).getDiscount() * 10.0D));
            ruleBuilder.append("折--");
        }
        countText.setText(amountText);
        ruleText.setText(ruleBuilder);
        this.findViewById(R.id.tv_btn).setOnClickListener(view -> this.onConfirmClick(view));
        this.findViewById(R.id.iv_dialog_close).setOnClickListener(view -> this.onCloseClick(view));
    }

    private void onConfirmClick(View view) {
        this.dismiss();
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }
}
