/*
 * Shows a transparent dialog whose icon slides down and fades in a loop, with a button that closes
 * it. show starts the animation and dismiss cancels it, so the loop runs only while the dialog is
 * open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

// Dialog with a moving, fading icon animation
public class LoadingDialog2 extends Dialog {

    private ImageView icon;

    private TextView label;

    private Button closeButton;

    private View.OnClickListener clickListener;

    private AnimationSet animationSet;

    public LoadingDialog2(Context context) {
        super(context, R.style.custom_dialog_transparent);
        setContentView(R.layout.dialog_loading_b);

        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        icon = findViewById(R.id.icon);
        label = findViewById(R.id.position_label);
        closeButton = findViewById(R.id.btn_sure);
    }

    private void onButtonClick(View view){
        dismiss();

        if (clickListener != null){
            clickListener.onClick(view);
        }
    }

    private void startAnimation(){
        // The slide distance per cycle is 60 AutoSize units converted to pixels.
        int height = AutoSizeUtils.mm2px(getContext(), 60);

        // Built once and reused on later shows.
        if (animationSet == null) {

            // Passing false lets each animation keep its own interpolator: linear movement and an
            // accelerating fade.
            animationSet = new AnimationSet(false);

            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, height);
            translateAnimation.setDuration(3000);
            translateAnimation.setInterpolator(new LinearInterpolator());
            // Both animations repeat forever in 3000 ms cycles. Fill-before applies the starting
            // offset and full opacity before each run.
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setFillBefore(true);

            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
            alphaAnimation.setDuration(3000);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setFillBefore(true);

            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
        }

        icon.startAnimation(animationSet);
    }

    @Override
    public void dismiss() {
        // Stops the loop before the window is removed.
        if (animationSet != null){
            animationSet.cancel();
        }

        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The handler is set on every show. It dismisses first and then calls clickListener if one
        // is set.
        closeButton.setOnClickListener(v -> onButtonClick(v));
        startAnimation();
    }

}
