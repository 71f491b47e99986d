/*
 * Inflates one layout into itself and keeps references to its back button, title, right-hand
 * image, right-hand text and an extra image. Every constructor runs initView, so all those
 * references are set before any public method can be called. The setters change the icons, text,
 * colours, visibility and click listeners of those child views. applyDefaultStyle switches to a
 * white back icon and white text.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.velvarel.jinzhuang.R;

import app.permission.ColorResolver;

public class TitleBar extends LinearLayout { // 1. 左侧返回键。2. 右侧功能键（文字，图片）
    private ImageView leftImage; // 左侧按钮的ImageView
    private TextView titleText;  // 中部标题的TextView

    private ImageView rightImage; // 右侧功能的图片
    private TextView rightText;  // 右侧功能的文字

    private ImageView extraImage; // 扩展图片

    /**
     * 初始化界面
     */
    private void initView(Context context ){
        // The bar's layout is added to this view, and the lookups below search inside that layout:
        // a bar whose own id is title (RoutePlanActivity's) would otherwise find itself.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_title_bar, this, false);
        // Inflating with attachToRoot false and then adding the view makes the inflated root the
        // single child of this LinearLayout.
        addView(view);

        leftImage = view.findViewById(R.id.backBtn);             // 左侧
        titleText = view.findViewById(R.id.title);              // 中间标题
        rightImage =  view.findViewById(R.id.rightBtn);          // 右侧功能(图标)
        rightText = view.findViewById(R.id.right);             // 右侧功能(文字)
        extraImage = view.findViewById(R.id.extra);
    }
    public void setTitleColor(@ColorInt  int color){ // 设置标题颜色
        titleText.setTextColor(color);
    }
    public void setLeftDrawable(int resId){
        leftImage.setImageResource(resId);
    }
    public void setLeftListener(OnClickListener listener){leftImage.setOnClickListener(listener);} // 设置左侧按钮监听
    public void setTitle(int resId){
        titleText.setText(resId);
    }
    public void setTitle(String title){ // 设置title
        titleText.setText(title);
    }

    /**
     * Gives the right icon its image and listener and makes it visible, all in one call.
     */
    public void setRightDrawable(int resId,OnClickListener listener){ // 右侧功能
        rightImage.setImageResource(resId);
        rightImage.setOnClickListener(listener);
        rightImage.setVisibility(VISIBLE);
    }
    /**
     * Unlike setRightText(String), this also makes the text view visible and attaches the
     * listener.
     */
    public void showRightText(String title, OnClickListener listener){ // 右侧标题
        rightText.setText(title);
        rightText.setVisibility(VISIBLE);
        rightText.setOnClickListener(listener);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setLeftVisable(int Visable){ // 根据页面判断隐藏显示左侧
        leftImage.setVisibility(Visable);
    }
    /**
     * Changes only the back icon and the colours of the title and right text; visibility and
     * listeners stay as they were.
     */
    public void applyDefaultStyle(){
        leftImage.setImageResource(R.mipmap.title_back_white);
        titleText.setTextColor(ColorResolver.getColor(getContext(),R.color.white));
        rightText.setTextColor(ColorResolver.getColor(getContext(),R.color.white));
    }
    /**
     * Changes the text alone, so a hidden right text stays hidden and keeps its old listener.
     */
    public void setRightText(String title){
        rightText.setText(title);
    }
    /**
     * Goes through showRightText, so it also shows the text and sets the listener, and then sets
     * the colour.
     */
    public void setRightText(String title, @ColorInt int color, OnClickListener listener){ // 右侧文字（颜色、监听）
        showRightText(title, listener);
        rightText.setTextColor(color);
    }

    // ConStructor
    public TitleBar(Context context) {
        super(context);
        initView(context);
    }

    /**
     * attrs go only to LinearLayout; initView reads no attributes of its own.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
