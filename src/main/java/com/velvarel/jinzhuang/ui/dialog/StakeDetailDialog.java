package com.velvarel.jinzhuang.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.velvarel.jinzhuang.model.StakeMoudle;

/**
 * A tapped station of route planning: its name, address and usable fast/slow guns; "导航" hands it
 * to the listener, which routes through it.
 */
public class StakeDetailDialog extends DialogFragment {

    private StakeMoudle.Data data;
    private OnNavigateListener listener;

    public interface OnNavigateListener {
        void onNavigate();
    }

    public void showStake(StakeMoudle.Data data, OnNavigateListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a rotation): the station and the listener went with the old
        // screen, which plans its route anew, so the dialog is not restored.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(data.getEpgName())
                .setMessage(data.getAddressDetail() + "\n快充 " + data.getUsableQuickNum() + "/" + data.getQuickNum()
                        + "  慢充 " + data.getUsableSlowNum() + "/" + data.getSlowNum())
                .setPositiveButton("导航", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNavigate();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
