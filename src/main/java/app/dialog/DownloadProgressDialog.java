/*
 * Shows a download progress dialog that the user cannot cancel. The caller refreshes it by passing
 * each ProgressInfo to updateProgress, which returns the dialog for chaining.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import me.jessyan.progressmanager.body.ProgressInfo;

public class DownloadProgressDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView percentText;
    private TextView downloadedText;
    private TextView totalText;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.DefDialog);
        setContentView(R.layout.dialog_download);
        this.progressBar = this.findViewById(R.id.pro_sh);
        this.percentText = this.findViewById(R.id.tv_sh_text);
        this.downloadedText = this.findViewById(R.id.tv_s_counts);
        this.totalText = this.findViewById(R.id.tv_sh_counts);
        this.setCancelable(false);
    }

    @SuppressLint("SetTextI18n")
    public DownloadProgressDialog updateProgress(ProgressInfo progressInfo) {
        // Integer division floors to whole megabytes: 5,767,168 bytes becomes 5MB, and anything
        // under 1,048,576 bytes shows 0MB.
        this.downloadedText.setText(progressInfo.getCurrentbytes() / 1024 / 1024 + "MB");
        this.totalText.setText(progressInfo.getContentLength() / 1024 / 1024 + "MB");
        // When the total length is zero or unknown, the bar and percentage are left unchanged.
        if (progressInfo.getContentLength() > 0) {
            // The percentage is rounded up: 1,500 of 4,000 bytes gives 37.5, so the bar shows 38
            // and the text reads 38.0%, because ceil returns a double.
            double ceil = java.lang.Math.ceil((double) progressInfo.getCurrentbytes() / (double) progressInfo.getContentLength() * 100.0);
            this.progressBar.setProgress((int) ceil);
            this.percentText.setText(ceil + "%");
        }
        return this;
    }
}
