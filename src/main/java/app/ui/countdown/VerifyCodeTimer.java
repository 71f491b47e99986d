/*
 * Drives a resend-code countdown on a TextView: each tick shows the seconds left and disables the
 * view, and finishing restores the underlined prompt and re-enables it. Instances come only from
 * create(), which keeps the 60-second default. The CountDownTimer is built once in the
 * constructor, so start, stop and finishNow all act on that same timer.
 */
package app.ui.countdown;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

public class VerifyCodeTimer {

    private TextView textView;

    private int duration = 60 * 1000;

    private CountDownTimer timer;

    private VerifyCodeTimer(TextView textView, Integer duration) {
        this.textView = textView;
        if (duration != null) {
            this.duration = duration;
        }
        createTimer();
    }

    public static VerifyCodeTimer create(TextView textView) {
        return new VerifyCodeTimer(textView, null);
    }

    private void createTimer() {
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onFinish() {
                SpanUtils.with(textView)
                        .append("获取验证码")
                        .setForegroundColor(Color.parseColor("#3D96E9"))
                        .setUnderline().create();
                textView.setEnabled(true);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds use integer division, so 59,500 ms left displays as 59.
                SpanUtils.with(textView)
                        .append((millisUntilFinished / 1000) + "秒后重新发送")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .setUnderline().create();
                textView.setEnabled(false);
            }
        };
    }

    /**
     * Cancelling does not call onFinish, so the view stays disabled with its last countdown text.
     */
    public VerifyCodeTimer stop() {
        timer.cancel();
        return this;
    }

    public VerifyCodeTimer finishNow() {
        // Stops the countdown, then runs the finish UI update.
        timer.cancel();
        timer.onFinish();
        return this;
    }

    public VerifyCodeTimer start() {
        timer.start();
        return this;
    }
}
