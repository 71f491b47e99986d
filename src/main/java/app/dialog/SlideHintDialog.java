/*
 * Shows an image that keeps sliding sideways, with a hint text and an action button. show wires
 * the button and starts the animation. dismiss cancels the animation before closing, so it stops
 * once the dialog is hidden. The action button dismisses first and then calls the listener, if one
 * is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SlideHintDialog extends Dialog {
    private ImageView hintImage;
    private View.OnClickListener clickListener;
    private TranslateAnimation slideAnimation;
    private TextView hintText;
    private Button actionButton;

    public SlideHintDialog(Context context) {
        super(context, R.style.DefDialog);
        this.setContentView(R.layout.dialog_slide_hint);
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.hintImage = this.findViewById(R.id.iv_image);
        this.hintText = this.findViewById(R.id.tv_detail);
        this.actionButton = this.findViewById(R.id.btn_confirm);
    }

    private void onActionClick(View view) {
        this.dismiss();
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
    }

    private void startSlideAnimation() {
        // Converts 50 mm to pixels for the current screen through AutoSizeUtils; the value is used
        // only when the animation is first built.
        int mm2px = AutoSizeUtils.mm2px(this.getContext(), 50.0F);
        // The animation is built once and reused, so each later show restarts it: a linear
        // 2-second slide from the start position to 50 mm right, repeating without end.
        if (this.slideAnimation == null) {
            this.slideAnimation = new TranslateAnimation(0.0F, mm2px, 0.0F, 0.0F);
            this.slideAnimation.setDuration(2000L);
            this.slideAnimation.setInterpolator(new LinearInterpolator());
            this.slideAnimation.setRepeatCount(Animation.INFINITE);
            // setFillBefore keeps the image at its starting offset before each run.
            this.slideAnimation.setFillBefore(true);
            this.hintImage.setAnimation(this.slideAnimation);
        }
        this.hintImage.startAnimation(this.slideAnimation);
    }

    @Override
    public void dismiss() {
        if (this.slideAnimation != null) {
            this.slideAnimation.cancel();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        this.actionButton.setOnClickListener(view -> this.onActionClick(view));
        this.startSlideAnimation();
    }
}
