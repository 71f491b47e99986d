package app.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class RotateAnimUtils {
    /**
     * When z is true the view turns from 0 to f degrees. When z is false it turns from f back to
     * 0.
     */
    public static void rotate(View view, float f, boolean z) {
        if (z) {
            rotateToAngle(view, f);
        } else {
            rotateToZero(view, f);
        }
    }

    public static void rotateToAngle(View view, float f) {
        // Clearing first stops any running rotation, so the new one starts from its own start
        // angle.
        view.clearAnimation();
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, f, 1, 0.5f, 1, 0.5f);
        // The view stays at the end angle after the animation, but its rotation property is left
        // unchanged.
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

    public static void rotateForward(View view, float f) {
        rotate(view, f, true);
    }

    public static void rotateToZero(View view, float f) {
        view.clearAnimation();
        RotateAnimation rotateAnimation = new RotateAnimation(f, 0.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }
}
