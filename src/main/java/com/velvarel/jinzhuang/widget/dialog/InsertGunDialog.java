/*
 * Shows a dialog with an image that slides to the right over and over while it is open, plus a
 * confirm button. Each show wires the button and starts the looping animation, which is built once
 * and reused. dismiss cancels the animation before closing. A listener set through setSureListener
 * runs after the dialog has been dismissed.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InsertGunDialog extends Dialog {

    private View.OnClickListener sureListener;
    private ImageView ivGun;
    private TextView tvHint;
    private Button btnSure;
    private TranslateAnimation translateAnimation;

    public InsertGunDialog setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }

    public InsertGunDialog(@NonNull Context context) {
        super(context, R.style.DefDialog);
        setContentView(R.layout.dialog_insert_gun);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        ivGun = findViewById(R.id.iv_gun);
        tvHint = findViewById(R.id.tv_hint);
        btnSure = findViewById(R.id.btn_sure);
    }

    @Override
    public void show() {
        super.show();

        // Registered again on each show, replacing the previous listener. sureListener is read at
        // tap time, so setSureListener may be called any time before the button is tapped.
        btnSure.setOnClickListener(view -> {
            dismiss();
            if (sureListener!=null) {
                sureListener.onClick(view);
            }
        });

        showAnimation();

    }

    private void showAnimation(){

        // Travel distance: 50 converted to pixels by AutoSizeUtils.mm2px.
        int px = AutoSizeUtils.mm2px(getContext(), 50);

        if (translateAnimation == null) {
            translateAnimation = new TranslateAnimation(0, px,
                    0, 0);
            translateAnimation.setDuration(2000);//设置动画播放时间
            translateAnimation.setInterpolator(new LinearInterpolator());
            // -1 repeats without end, so the animation stops only through cancel in dismiss.
            translateAnimation.setRepeatCount(-1);
            translateAnimation.setFillBefore(true);

            ivGun.setAnimation(translateAnimation);
        }

        ivGun.startAnimation(translateAnimation);

    }

    @Override
    public void dismiss() {
        if (translateAnimation != null){
            translateAnimation.cancel();
        }
        super.dismiss();
    }
}
