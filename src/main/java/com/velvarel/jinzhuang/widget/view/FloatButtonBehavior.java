/*
 * Hides a FloatingActionButton in a CoordinatorLayout while content scrolls down and brings it
 * back when it scrolls up. It joins vertical nested scrolls and compares each consumed vertical
 * delta against a 20 px threshold. It then slides the button below the bottom edge or back to its
 * place. The isHidden flag keeps each animation from restarting on every scroll event.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatButtonBehavior extends FloatingActionButton.Behavior {
	private boolean isHidden = false;
	private int scrollDistance = 0;

	public FloatButtonBehavior() {
		super();
	}

	public FloatButtonBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
									   @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
		// Accepts when the axes value equals 2, the value of ViewCompat.SCROLL_AXIS_VERTICAL; any
		// other value goes to the base behavior.
		return nestedScrollAxes == 2 || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
	}

	@Override
	public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
							   @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
		// A delta of 21 px or more while shown hides the button, and -21 or less while hidden
		// shows it; smaller moves change nothing.
		if (dyConsumed > 20 && !isHidden) {
			isHidden = true;
			hideButton(child);
			scrollDistance = 0;
		} else if (dyConsumed < -20 && isHidden) {
			isHidden = false;
			showButton(child);
			scrollDistance = 0;
		}

		if ((!isHidden && dyConsumed > 0) || (isHidden && dyConsumed < 0)) {
			scrollDistance += dyUnconsumed;
		}
	}

	public void hideButton(FloatingActionButton button) {
		CoordinatorLayout.LayoutParams lp =
				(CoordinatorLayout.LayoutParams) button.getLayoutParams();
		int fabBottomMargin = lp.bottomMargin;
		// Moves down by the button height plus its bottom margin, for example 56 + 16 = 72 px,
		// which puts it just out of view. The cast needs CoordinatorLayout params.
		button.animate().translationY(
				button.getHeight() + fabBottomMargin)
				.setInterpolator(new AccelerateInterpolator(3));
	}

	public void showButton(FloatingActionButton button) {
		button.animate().translationY(0).setInterpolator(
				new DecelerateInterpolator(3));
	}
}
