/*
 * Makes a text button float so the user can drag it inside its parent, and docks it to the nearer
 * side edge on release. A press records the parent's size and the finger's raw position. Each move
 * shifts the view by the finger's offset, keeps it inside the parent and switches it to the
 * compact icon-only look. Release animates it to the left or right edge and then widens it with
 * text. The parent size, last raw position and drag flag are shared across touch callbacks, so a
 * gesture must start with ACTION_DOWN for moves to have a valid reference.
 */
package com.velvarel.jinzhuang.widget.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.utils.view.DrawableLoaction;
import com.velvarel.jinzhuang.utils.view.ViewDrawableUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 自定义浮标
 */
@SuppressLint("AppCompatCustomView")
public class DragFloatActionButton extends MyTextView {



    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context) {
        super(context);
    }

    // 布局的高度
    private int screenHeight;
    // 布局的宽度
    private int screenWidth;
    // 手指按下的Y
    private int lastRawY;
    // 手指按下的x坐标
    private int lastRawX;
    // 记录是否拖动
    private boolean isDrag;


    /**
     * Uses raw screen coordinates because the event's getX/getY are relative to this view, which
     * moves during the drag. While the view is away from an edge or was dragged in this gesture,
     * it returns true without calling the superclass, so no click fires. Otherwise the superclass
     * handles the event and decides.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                // Keeps a scrolling parent from taking over the gesture once the finger starts
                // moving.
                getParent().requestDisallowInterceptTouchEvent(true);//通知父控件不要干扰
                lastRawX = rawX;
                lastRawY = rawY;
                // The parent size is read on every press, so a resized parent is picked up at the
                // next gesture. The cast requires the parent to be a ViewGroup.
                if (getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    screenHeight = viewGroup.getHeight();
                    screenWidth = viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Without a measured parent there is nothing to clamp against, so the move is
                // dropped and not counted as a drag.
                if (screenHeight <= 0 || screenWidth==0)
                {
                    isDrag = false;
                    break;
                }
                int dx = rawX - lastRawX, dy = rawY - lastRawY;

                // Both offsets are whole pixels, so this is 0 only when dx and dy are both 0.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // A move with no offset leaves isDrag as it was, so a press without motion can
                // still count as a click at the edge, and a drag still docks on release.
                if (distance == 0) {
                    break;
                }
                isDrag = true;

                float x = getX() + dx;
                float y = getY() + dy;

                // Keeps the view fully inside the parent horizontally. With a 1080 px parent and a
                // 200 px wide view, an x of 950 becomes 880 and -30 becomes 0.
                if (x < 0) {
                    x = 0;
                } else if (x > screenWidth - getWidth()) {
                    x = screenWidth - getWidth();
                }

                // The vertical check looks at the current position before the move, not the new y.
                // Only when the view already sits above the top or past the bottom is y pinned to
                // 0 or to screenHeight minus its height.
                if (getY() < 0) {
                    y = 0;
                } else if (getY() + getHeight() > screenHeight) {
                    y = screenHeight - getHeight();
                }

                setX(x);
                setY(y);

                // The next offset is measured from here, so each move adds only the motion since
                // the last event.
                lastRawX = rawX;
                lastRawY = rawY;

                // Shrinks to the narrow icon-only form while dragging; this runs on every applied
                // move.
                showCompactLayout();

                break;
            case MotionEvent.ACTION_UP:
                // Only a view that was just dragged, or that rests away from an edge, is docked. A
                // tap on a view resting at an edge falls through to the superclass click.
                if (!isAtEdge()) {
                    setPressed(false);
                    // The finger's raw x picks the side: at or past the middle of the parent width
                    // docks right, otherwise left.
                    if (rawX >= screenWidth / 2) {

                        // xBy moves by the remaining distance to the right edge. For example, x
                        // 300 in a 1080 px parent with a 200 px view moves 580 and ends at 880. If
                        // rawY is within the mm2px value of 98 from the parent's height, the view
                        // also rises by that amount.
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(screenWidth - getWidth() - getX())
                                .yBy(rawY > screenHeight - AutoSizeUtils.mm2px(getContext(), 98) ? -AutoSizeUtils.mm2px(getContext(), 98) : 0)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Once at the right edge, switches to the widened form
                                        // with text and the icon on its left.
                                        showExpandedLeftLayout();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).start();

                    } else {
                        // Docks at x 0, with the same lift near the bottom as the right-hand case.
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .x(0)
                                .yBy(rawY > screenHeight - AutoSizeUtils.mm2px(getContext(), 98) ? -AutoSizeUtils.mm2px(getContext(), 98) : 0)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Once at the left edge, switches to the widened form with
                                        // the icon on the right.
                                        showExpandedRightLayout();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).start();
                    }
                }
                break;

            default:
                break;
        }
        return !isAtEdge() || super.onTouchEvent(event);

    }

    /**
     * True when the view was not dragged in this gesture and its x is exactly 0 or the right-edge
     * position, which is where the docking animations leave it.
     */
    private boolean isAtEdge() {
        return !isDrag && (getX() == 0 || getX() == screenWidth - getWidth());
    }

    private void showExpandedRightLayout() {
        // The cast requires this view's layout params to be ConstraintLayout.LayoutParams. Width
        // becomes the mm2px value of 135, with equal padding on both sides.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.width = AutoSizeUtils.mm2px(getContext(), 135);
        setLayoutParams(layoutParams);
        setPadding(AutoSizeUtils.mm2px(getContext(), 12), 0, AutoSizeUtils.mm2px(getContext(), 12), 0);
        ViewDrawableUtils.setDrawable(getContext(), R.mipmap.float_charge_icon, 22, 32, this, DrawableLoaction.RIGHT);
        setText(R.string.charging);
        setBackgroundResource(R.mipmap.float_left);
        // Clearing the listener matters because the view's ViewPropertyAnimator keeps the last
        // listener set. Without this, the end of this animation would call this method again.
        animate().x(0).setListener(null).start();
    }

    private void showExpandedLeftLayout() {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.width = AutoSizeUtils.mm2px(getContext(), 135);
        // The left margin is zeroed so the view's x alone fixes its position.
        layoutParams.leftMargin = 0;
        setLayoutParams(layoutParams);
        setPadding(AutoSizeUtils.mm2px(getContext(), 12), 0, AutoSizeUtils.mm2px(getContext(), 12), 0);
        ViewDrawableUtils.setDrawable(getContext(), R.mipmap.float_charge_icon, 22, 32, this, DrawableLoaction.LEFT);
        setText(R.string.charging);
        setBackgroundResource(R.mipmap.float_right);
    }

    private void showCompactLayout() {
        // Narrows to the mm2px value of 66 with only left padding and clears the text so just the
        // icon shows. The same params cast applies here.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.width = AutoSizeUtils.mm2px(getContext(), 66);
        layoutParams.leftMargin = 0;
        setLayoutParams(layoutParams);
        setPadding(AutoSizeUtils.mm2px(getContext(), 21), 0, 0, 0);
        ViewDrawableUtils.setDrawable(getContext(), R.mipmap.float_charge_icon, 22, 32, this, DrawableLoaction.LEFT);
        setText("");
        setBackgroundResource(R.mipmap.float_center);
    }

}
