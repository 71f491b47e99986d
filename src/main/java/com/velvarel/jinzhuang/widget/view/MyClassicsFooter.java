package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyClassicsFooter extends ClassicsFooter {


    public MyClassicsFooter(Context context) {
        super(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The value goes through mm2px, so it is taken as millimetres and set in pixels; the refresh
     * kernel is told only when set. Returns this for chaining.
     */
    public MyClassicsFooter setFooterTextSize(float sp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(),sp));
        if (mRefreshKernel != null) {
            mRefreshKernel.requestRemeasureHeightFor(this);
        }
        return this;
    }

}
