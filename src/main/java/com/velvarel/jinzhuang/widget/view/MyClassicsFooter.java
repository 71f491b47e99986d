package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyClassicsFooter extends ClassicsFooter {


    public MyClassicsFooter(Context context) {
        super(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The value goes through mm2px, so it is taken as millimetres and set in pixels; g is told
     * only when set. Returns this for chaining.
     */
    public MyClassicsFooter setFooterTextSize(float sp) {
        d.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(),sp));
        if (g != null) {
            g.onHeaderSizeChanged(this);
        }
        return this;
    }

}
