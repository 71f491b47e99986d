/*
 * Rotates a view about its own center between 0 and a given angle. setFillAfter keeps the end
 * angle on screen after the animation stops, so a later reverse call starts from the angle the
 * view is shown at.
 */
package app.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class RotateAnimUtils {
    /**
     * When forward is true the view turns from 0 to angle degrees. When forward is false it turns
     * from angle back to 0.
     */
    public static void rotate(View view, float angle, boolean forward) {
        if (forward) {
            rotateToAngle(view, angle);
        } else {
            rotateToZero(view, angle);
        }
    }

    public static void rotateToAngle(View view, float angle) {
        // Stopping any running rotation first makes the new one start from its fixed start angle
        // instead of from wherever the old one was.
        view.clearAnimation();
        // Pivots of 0.5 relative to the view put the rotation center at its middle. No duration is
        // set, so Animation's default applies.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

    public static void rotateForward(View view, float angle) {
        rotate(view, angle, true);
    }

    public static void rotateToZero(View view, float angle) {
        // Runs the reverse of rotateToAngle, so calling the two in turn with the same angle
        // toggles the view between the two positions.
        view.clearAnimation();
        RotateAnimation rotateAnimation = new RotateAnimation(angle, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }
}
