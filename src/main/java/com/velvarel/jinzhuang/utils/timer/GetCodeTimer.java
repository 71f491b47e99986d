/*
 * Runs a verification-code countdown on a TextView. The view stays disabled and shows the seconds
 * left on each one-second tick, then shows the request label again and is re-enabled when the time
 * runs out. The timer is built once in the constructor, so start, finish and cancel all act on the
 * same CountDownTimer.
 */
package com.velvarel.jinzhuang.utils.timer;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

public class GetCodeTimer {

    /**
     * Default duration in milliseconds, one minute.
     */
    private static final int TIME = 1000 * 60;

    private TextView view;
    private int time = TIME;
    private CountDownTimer countDownTimer;

    /**
     * A null time keeps the default; otherwise time is in milliseconds.
     */
    private GetCodeTimer(TextView view, Integer time) {
        this.view = view;
        if (time != null)
            this.time = time;
        newTimer();
    }

    private void newTimer() {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Whole seconds are truncated, so 59,400 ms left shows 59.
                SpanUtils.with(view)
                        .append(millisUntilFinished / 1000 + "秒后重新发送")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .setUnderline()
                        .create();
                view.setEnabled(false);
            }

            @Override
            public void onFinish() {
                SpanUtils.with(view)
                        .append("获取验证码")
                        .setForegroundColor(Color.parseColor("#3D96E9"))
                        .setUnderline()
                        .create();
                view.setEnabled(true);
            }
        };
    }

    public static GetCodeTimer create(TextView view, Integer time) {
        return new GetCodeTimer(view, time);
    }

    public static GetCodeTimer create(TextView view) {
        return new GetCodeTimer(view, null);
    }

    public GetCodeTimer start() {
        countDownTimer.start();
        return this;
    }

    public GetCodeTimer finish() {
        // Stops the countdown, then runs the finish UI update.
        countDownTimer.cancel();
        // Called directly because cancel alone leaves the countdown label and the disabled state
        // in place.
        countDownTimer.onFinish();
        return this;
    }

    public GetCodeTimer cancel() {
        countDownTimer.cancel();
        return this;
    }

}
