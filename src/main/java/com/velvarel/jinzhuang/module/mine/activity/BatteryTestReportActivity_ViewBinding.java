/*
 * Wires BatteryTestReportActivity to its layout: the constructor looks up each required view by id
 * and stores it in the activity's field, and unbind clears those fields once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class BatteryTestReportActivity_ViewBinding implements Unbinder {
    private BatteryTestReportActivity target;

    public BatteryTestReportActivity_ViewBinding(final BatteryTestReportActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivPrintTicket = Utils.findRequiredViewAsType(source, R.id.iv_print_ticket, "field 'ivPrintTicket'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.clExcessive = Utils.findRequiredViewAsType(source, R.id.cl_excessive, "field 'clExcessive'", ConstraintLayout.class);
        // llView is only the container; the web view is added to it in code later.
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BatteryTestReportActivity target = this.target;
        // A second unbind throws, because the target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivPrintTicket = null;
        target.progressBar = null;
        target.clExcessive = null;
        // After this, the activity's guards see clExcessive and progressBar as null and skip late
        // work.
        target.llView = null;
    }
}
