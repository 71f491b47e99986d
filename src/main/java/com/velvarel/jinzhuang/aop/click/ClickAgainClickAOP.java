/*
 * Throttles click handlers woven by AspectJ: both onViewClicked methods and
 * View.OnClickListener.onClick pass through the same filter. The filter drops a click that comes
 * within 100 ms of the last click that went through and targets the same View object. The
 * timestamp, the last View and the checkClick flag are shared by both hooks, so a click on one
 * kind of handler affects the other. A method marked with UncheckClick clears checkClick so the
 * next click is not filtered, and doClick sets the flag back.
 */
package com.velvarel.jinzhuang.aop.click;

import android.util.Log;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * 防止多次点击
 */
@Aspect
public class ClickAgainClickAOP {
    private final String TAG=getClass().getSimpleName();
    /**
     * Time of the last click that doClick let through; it starts at 0, so the first click always
     * passes the time check.
     */
    private static Long sLastclick = 0L;
    private static final Long FILTER_TIMEM = 100L;

    private View lastView;
    private boolean checkClick = true;

    @Around("execution(* *.onViewClicked(..))")
    public void clickFilterHookButterKnife(ProceedingJoinPoint point) throws Throwable {
        // Example: a click proceeds at 1000 ms. A second click on the same View at 1050 ms is
        // dropped, since 50 < 100. At 1100 ms it passes, since 100 >= 100.
        if (System.currentTimeMillis() - sLastclick >= FILTER_TIMEM) {
            doClick(point);
        } else {
            if (checkClick) {
                if (lastView != null) {
                    // Only the identity of the first argument is compared, so a different View
                    // inside the 100 ms window still goes through.
                    if (point.getArgs().length > 0 && lastView == point.getArgs()[0]) {
                        Log.e(TAG, "重复点击,已过滤");
                    } else {
                        doClick(point);
                    }
                } else {
                    doClick(point);
                }
            } else {
                doClick(point);
            }
        }
    }

    @Before("execution(@com.bratanix.study.latte.annotation.aop.UncheckClick * *(..))")
    public void beforeUncheckClcik(JoinPoint point) throws Throwable {
        Log.i(TAG, "beforeuncheckClcik");
        checkClick = false;
    }

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void clickFilterHook(ProceedingJoinPoint point) throws Throwable {
        if (System.currentTimeMillis() - sLastclick >= FILTER_TIMEM) {
            doClick(point);
        } else {
            if (checkClick) {
                if (lastView != null) {
                    if (lastView == point.getArgs()[0]) {
                        Log.e(TAG, "重复点击,已过滤");
                    } else {
                        doClick(point);
                    }
                } else {
                    doClick(point);
                }
            } else {
                doClick(point);
            }
        }
    }

    private void doClick(ProceedingJoinPoint point) throws Throwable {
        // Calls with no arguments proceed without updating the timestamp or lastView, and
        // exceptions from them propagate to the caller.
        if (point.getArgs().length == 0) {
            point.proceed();
            return;
        }
        try {
            // If the first argument is not a View the cast fails, and the handler is skipped
            // without proceeding.
            lastView = (View) point.getArgs()[0];
        } catch (Exception exception) {
            return;
        }
        checkClick = true;
        sLastclick = System.currentTimeMillis();
        try {
            // Exceptions thrown by the handler here are printed and not rethrown.
            point.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
