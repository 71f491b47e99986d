/*
 * Shows a dialog whose ticket image slides downward over and over while it fades, plus a confirm
 * button. Every show wires the button and starts the animation set, which is built on first use
 * and reused. dismiss cancels the set before closing. The listener from setSureListener runs after
 * dismissal and is read at tap time.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PrintTicketDialog extends Dialog {

    private View.OnClickListener sureListener;
    private ImageView ivTicket;
    private TextView tvHint;
    private Button btnSure;
    private AnimationSet animationSet;

    public PrintTicketDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public PrintTicketDialog(@NonNull Context context) {
        super(context, R.style.DefDialog);
        setContentView(R.layout.dialog_print_ticket);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        ivTicket = findViewById(R.id.iv_print_ticket);
        tvHint = findViewById(R.id.tv_hint);
        btnSure = findViewById(R.id.btn_sure);
    }

    @Override
    public void show() {
        super.show();

        btnSure.setOnClickListener(view -> {
            dismiss();
            if (sureListener!=null) {
                sureListener.onClick(view);
            }
        });

        showAnimation();

    }

    private void showAnimation(){

        // Vertical travel: 60 converted to pixels by AutoSizeUtils.mm2px. It is computed on every
        // call, but only the first build uses it.
        int py = AutoSizeUtils.mm2px(getContext(), 60);

        if(animationSet == null){
            // false lets each child keep its own interpolator, so the slide is linear while the
            // fade accelerates.
            animationSet = new AnimationSet(false);
            //设置动画
            TranslateAnimation animation_R = new TranslateAnimation(0f, 0, 0, py);
            animation_R.setDuration(3000);
            animation_R.setInterpolator(new LinearInterpolator());
            animation_R.setRepeatCount(-1);
            animation_R.setFillBefore(true);

            // Fades from full opacity down to half over the same 3000 ms as the slide.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1,0.5f);
            alphaAnimation.setDuration(3000);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setFillBefore(true);

            animationSet.addAnimation(animation_R);
            animationSet.addAnimation(alphaAnimation);
        }
        // Restarts from the beginning on each show, since the same set is reused.
        ivTicket.startAnimation(animationSet);
    }

    @Override
    public void dismiss() {
        if (animationSet != null){
            animationSet.cancel();
        }
        super.dismiss();
    }
}
