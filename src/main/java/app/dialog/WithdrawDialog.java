/*
 * Picks a withdrawal method in a bottom-anchored dialog, in one of two modes chosen by PayMethod.
 * In TYPE_SELECT it shows the saved WeChat transfer way when that way is complete, and it reports
 * select, edit and confirm taps to WithdrawActionListener. In TYPE_ADD it lets the user choose a
 * new way and reports it through WithdrawInputCallback. The visibility of checkIcon serves as the
 * selection state that both confirm paths test. The caller must set the matching listener or
 * callback before those buttons are tapped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.util.ToastUtils;
import app.constant.PayMethod;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;

public class WithdrawDialog extends Dialog {
    private WithdrawInputCallback inputCallback;
    private TextView titleView;
    private RelativeLayout addWayLayout;
    private WithdrawActionListener actionListener;
    private ImageView checkIcon;
    private RelativeLayout selectLayout;
    private ImageView closeButton;
    private Button confirmButton;
    private TextView nameText;
    private TextView editButton;

    public WithdrawDialog(Context context, BalanceWithdrawMemberBean.DataBean.TransferWaysBean transferWay, PayMethod method) {
        super(context, R.style.MyDialogStyle);
        this.setContentView(R.layout.dialog_withdraw);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setWindowAnimations(R.style.BottomDialogAnim);
        // Full width and content height, sliding in from the bottom with BottomDialogAnim.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(true);
        // Must run before the switch, which uses the views it looks up.
        this.bindViews();
        switch (method) {
            case TYPE_SELECT:
                this.titleView.setText(context.getResources().getString(R.string.withdraw_to));
                // A way counts as saved only with both a non-empty real name and a non-empty
                // WeChat name. Otherwise there is nothing to edit, so the edit button is hidden,
                // and the add row is hidden too.
                if (transferWay == null || transferWay.getWxRealName() == null || transferWay.getWxRealName().isEmpty() ||
                        transferWay.getWxName() == null || transferWay.getWxName().isEmpty()) {
                    this.editButton.setVisibility(View.GONE);
                    this.addWayLayout.setVisibility(View.GONE);
                } else {
                    // A complete saved way is preselected by showing the check icon, and the
                    // select row is hidden because a way already exists.
                    this.checkIcon.setVisibility(View.VISIBLE);
                    this.nameText.setText(transferWay.getWxName());
                    this.selectLayout.setVisibility(View.GONE);
                }
                this.selectLayout.setOnClickListener(view -> this.onSelectLayoutClick(view));
                this.editButton.setOnClickListener(view -> this.onEditClick(transferWay, view));
                this.confirmButton.setOnClickListener(view -> this.onConfirmClick(view));
                break;
            case TYPE_ADD:
                this.titleView.setText(context.getResources().getString(R.string.select_withdraw_path));
                this.editButton.setVisibility(View.GONE);
                this.selectLayout.setVisibility(View.GONE);
                this.confirmButton.setOnClickListener(view -> this.onAddClick(view));
                break;
            // Any other method leaves the confirm button without a listener, though the add row
            // and the close button still work.
            default:
                break;
        }
        // Tapping the add row is what makes checkIcon visible when no saved way has preselected
        // it.
        this.addWayLayout.setOnClickListener(view -> this.onAddWayLayoutClick(view));
        this.closeButton.setOnClickListener(view -> this.onCloseClick(view));
    }

    private void bindViews() {
        this.titleView = this.findViewById(R.id.tv_android_custom_text);
        this.addWayLayout = this.findViewById(R.id.rl_add_way);
        this.nameText = this.findViewById(R.id.tv_spme_name);
        this.selectLayout = this.findViewById(R.id.rl_select_way);
        this.checkIcon = this.findViewById(R.id.btn_check);
        this.editButton = this.findViewById(R.id.tv_edit);
        this.confirmButton = this.findViewById(R.id.btn_confirm);
        this.closeButton = this.findViewById(R.id.iv_dialog_close);
    }

    private void onConfirmClick(View view) {
        // Confirm goes through only while checkIcon is visible, and the chosen way is always
        // reported as WE_CHAT.
        if (this.checkIcon.getVisibility() == View.VISIBLE) {
            this.actionListener.onConfirm(PayMethod.WE_CHAT);
        } else {
            ToastUtils.showToastMessage("请选择提现方式");
        }
    }

    private void onAddClick(View view) {
        if (this.checkIcon.getVisibility() == View.VISIBLE) {
            // Passes the enum's name, the string WE_CHAT, rather than the enum itself.
            this.inputCallback.onInput(PayMethod.WE_CHAT.name());
        } else {
            ToastUtils.showCenteredToastMessage("请选择新增方式");
        }
    }

    private void onSelectLayoutClick(View view) {
        this.actionListener.onSelect();
    }

    /**
     * Receives the transfer way that was passed to the constructor and captured by the edit
     * button's lambda.
     */
    private void onEditClick(BalanceWithdrawMemberBean.DataBean.TransferWaysBean transferWay, View view) {
        this.actionListener.onEdit(transferWay);
    }

    private void onAddWayLayoutClick(View view) {
        this.checkIcon.setVisibility(View.VISIBLE);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    public void setInputCallback(WithdrawInputCallback callback) {
        this.inputCallback = callback;
    }

    public void setActionListener(WithdrawActionListener listener) {
        this.actionListener = listener;
    }

    public interface WithdrawInputCallback {
        void onInput(String text);
    }

    public interface WithdrawActionListener {
        void onSelect();

        void onEdit(BalanceWithdrawMemberBean.DataBean.TransferWaysBean transferWaysBean);

        void onConfirm(PayMethod payMethod);
    }
}
