/*
 * Switches between child views with slide animations, either on request or on a timer. A
 * single-thread scheduler sends a message every playTime milliseconds. The handler receives it on
 * the thread that created the view and calls showNext or showPrevious, depending on direction.
 * Both overrides set their in and out animations just before switching, so manual and timed
 * switches animate the same way. stopAutoPlay shuts the scheduler down and drops it, so a later
 * startAutoPlay builds a new one.
 */
package com.velvarel.jinzhuang.widget.view;

import com.velvarel.jinzhuang.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 上下切换视图
 *      自动播放开启和停止
 */
public class MyViewAnimator extends ViewAnimator { // 1. 方向。2. 自动播放.3.自定义动画.4.自定义页面切换方法

    // 移动方向
    public enum Direction {
        DOWN,UP
    }
    /**
     * Read on every tick, so changing it during auto play takes effect from the next switch.
     */
    private Direction direction = Direction.DOWN;

    private ScheduledExecutorService scheduler;
    /**
     * The no-argument Handler uses the Looper of the thread constructing the view, so view
     * switches triggered by the timer run there rather than on the scheduler thread.
     */
    @SuppressLint("HandlerLeak")
    Handler animationHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(direction == Direction.DOWN){
                showNext();
            }
            else if(direction == Direction.UP){
                showPrevious();
            }
        }
    };

	/****************************
	 * Constructor
	 ***************************/
	public MyViewAnimator(Context context) {
		super(context);
	}
	public MyViewAnimator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/****************************
	 * Functions
	 ***************************/
    public Direction getDirection() {
        return direction;
    }
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void startAutoPlay(final long playTime){
        if(scheduler == null)
            scheduler = new ScheduledThreadPoolExecutor(1);

        // The first tick comes after one full playTime and then one every playTime; with 3000 the
        // first switch happens at 3 s.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                animationHandler.sendEmptyMessage(1);
            }
        },playTime,playTime, TimeUnit.MILLISECONDS);
    }
	public void stopAutoPlay(){
	    if(scheduler != null){
	        // By default a shut-down ScheduledThreadPoolExecutor cancels its periodic tasks, so no
	        // new messages are sent; messages already queued in the handler still run.
	        scheduler.shutdown();
	        scheduler = null;
        }
    }

    /**
     * 跳转到下一个子View
     */
    @Override
    public void showNext() {
        setOutAnimation(getContext(), R.anim.view_next_out);
        setInAnimation(getContext(), R.anim.view_next_in);
        super.showNext();
    }

    /**
     *  跳转到上一个子View
     */
    @Override
    public void showPrevious() {
        setOutAnimation(getContext(), R.anim.view_prev_out);
        setInAnimation(getContext(), R.anim.view_prev_in);
        super.showPrevious();
    }
}
