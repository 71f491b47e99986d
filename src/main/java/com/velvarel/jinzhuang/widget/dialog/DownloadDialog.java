/*
 * Shows a non-cancelable download progress dialog whose bar and labels are refreshed by repeated
 * calls to update with a ProgressInfo. The constructor inflates the layout and binds every view,
 * so update works whether or not the dialog is showing yet.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import me.jessyan.progressmanager.body.ProgressInfo;

public class DownloadDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView tvPercent,tvDownSize,tvTotalSize;

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.DefDialog);

        setContentView(R.layout.dialog_download);
        progressBar = findViewById(R.id.pb_download);
        tvPercent = findViewById(R.id.tv_percent);
        tvDownSize = findViewById(R.id.tv_is_load);
        tvTotalSize = findViewById(R.id.tv_total);
        setCancelable(false);

    }


    /**
     * 计算进度条文字，进度条长度
     */
    @SuppressLint("SetTextI18n")
    public DownloadDialog update(ProgressInfo info){
        tvDownSize.setText(info.getCurrentbytes()/ 1024 /1024+"MB");
        tvTotalSize.setText(info.getContentLength()/ 1024 /1024+"MB");
        if (info.getContentLength() > 0) {
            // Rounds up, so any partial progress counts: 1 of 3 bytes gives 33.33, which becomes
            // 34.0, and the text reads "34.0%" because percent is a double. The guard above skips
            // this step when the length is zero or negative, which leaves the bar and percent as
            // they were.
            double percent = Math.ceil((double) info.getCurrentbytes() / info.getContentLength() * 100);
            progressBar.setProgress((int) percent);

            tvPercent.setText(percent+"%");
        }

        return this;
    }

}
