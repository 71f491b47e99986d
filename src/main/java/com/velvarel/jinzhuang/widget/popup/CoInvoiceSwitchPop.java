/*
 * Shows a two-row switcher, 子账号 and 审核列表, where the row matching the current type gets the
 * highlight colour and its icon. Tapping either row sends that row's label string to the listener
 * and closes the popup. The arrow image passed in belongs to the caller, and closing through
 * dismiss() clears its selected state.
 */
package com.velvarel.jinzhuang.widget.popup;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class CoInvoiceSwitchPop extends BasePopupWindow {

    private RelativeLayout rlSub, rlAuditList;
    private TextView tvSub, tvAudit;
    private ImageView ivSub, ivAudit;
    private OnChangeClickListener onChangeClickListener;
    private ImageView ivArrow;

    public CoInvoiceSwitchPop(Context context, String type, ImageView iv, OnChangeClickListener onChangeClickListener) {
        super(context);
        this.ivArrow = iv;
        this.onChangeClickListener = onChangeClickListener;
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // initView must run before the highlight calls and initListener, because both use the
        // views it looks up.
        initView();
        // Only the exact string 子账号 highlights the first row. Any other value, null included,
        // highlights the 审核列表 row.
        if ("子账号".equals(type)) {
            isSelectSub(context);
        } else {
            isSelectAudit(context);
        }
        initListener();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_co_invoice_switch);
    }

    private void initView() {
        rlSub = findViewById(R.id.rl_sub);
        rlAuditList = findViewById(R.id.rl_audit_list);
        tvSub = findViewById(R.id.tv_sub);
        tvAudit = findViewById(R.id.tv_audit);
        ivSub = findViewById(R.id.iv_sub);
        ivAudit = findViewById(R.id.iv_audit);
    }

    private void initListener() {
        rlSub.setOnClickListener(v -> {
            // The listener receives the same label that the constructor's type check compares
            // against. Passing it back as type on the next build keeps this row highlighted.
            onChangeClickListener.onChange("子账号");
            dismiss();
        });
        rlAuditList.setOnClickListener(v -> {
            onChangeClickListener.onChange("审核列表");
            dismiss();
        });
    }

    private void isSelectSub(Context context) {
        tvSub.setTextColor(ContextCompat.getColor(context, R.color.color_FFCC00));
        ivSub.setVisibility(View.VISIBLE);
    }

    private void isSelectAudit(Context context) {
        tvAudit.setTextColor(ContextCompat.getColor(context, R.color.color_FFCC00));
        ivAudit.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the arrow after super.dismiss(), so the caller's toggle icon turns off whenever
        // the popup is closed through this method.
        ivArrow.setSelected(false);
    }

    public interface OnChangeClickListener {
        void onChange(String typrStr);
    }
}
