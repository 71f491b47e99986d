package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.scwang.smart.refresh.header.ClassicsHeader;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyClassicsHeader extends ClassicsHeader {



    public MyClassicsHeader(Context context) {
        this(context, null);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Argument is taken as millimetres by mm2px and applied in pixels to the last-update text; the
     * refresh kernel is told only when set. Returns this so calls chain.
     */
    public MyClassicsHeader setHeaderTextSize(float sp) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(),sp));
        if (mRefreshKernel != null) {
            mRefreshKernel.requestRemeasureHeightFor(this);
        }
        return this;
    }

    /**
     * Same conversion as setHeaderTextSize, applied to the title text.
     */
    public MyClassicsHeader setTitleTextSize(float sp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(),sp));
        if (mRefreshKernel != null) {
            mRefreshKernel.requestRemeasureHeightFor(this);
        }
        return this;
    }
}
