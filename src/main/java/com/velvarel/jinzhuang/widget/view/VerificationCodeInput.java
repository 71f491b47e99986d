/*
 * Shows a row of single-character input cells and reports the whole code once every cell has text.
 * The constructor reads sizes, backgrounds and the input kind from XML, and then createEditTexts
 * adds one EditText per position, each using this object as its text watcher and key listener.
 * Typing moves currentIndex and focus forward, and a backspace in an empty cell moves them back
 * and clears the previous cell. afterTextChanged focuses the first empty cell and calls
 * onComplete, and the finished flag stops repeat calls until setFinish(false). onMeasure and
 * onLayout size and place cells by index instead of relying on LinearLayout's own positioning.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.velvarel.jinzhuang.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 安全码自定义输入框
 */
public class VerificationCodeInput extends LinearLayout implements TextWatcher,View.OnKeyListener {

    // 回调
    private OnCompleteListener onCompleteListener;
    /**
     * Receives the cell texts joined in order; for example, cells holding 1, 2, 3 and 4 give 1234.
     */
    public interface OnCompleteListener{
        void onComplete(String content);
    }

    /**
     * 【属性】
     * 1.code长度。2.item宽高。3.字体大小。4.item间隔。5.竖直padding大小
     * 6.文本类型。7.focus背景。8.正常背景
     */
    private int codeLength = 4; // 默认4位
    /**
     * The constructor converts these defaults with AutoSizeUtils.mm2px before using them as
     * fallbacks. textSize is the exception: it is never converted, so its default stays 36 px.
     */
    private int itemWidth = 70; // 该类中尺寸单位均为：px
    private int itemHeight = 84;
    private int textSize = 36;
    private int itemSpacing = 12;
    private int verticalPadding = 16;
    /**
     * Replaced in the constructor by the XML value, which is null when the attribute is absent;
     * then no branch in createEditTexts matches, and the cells keep the phone input type.
     */
    private String inputType = "number";
    private Drawable focusBackground = null;
    /**
     * Starts false and decides which background updateBackgrounds gives to every cell.
     */
    private boolean focusedState = false;
    private Drawable normalBackground;

    /**
     * Cells in creation order, matching child indexes because each one is added at its own index.
     * checkComplete and focusFirstEmpty read children through getChildAt, while the text and key
     * handlers use this list.
     */
    private List<EditText> editTexts = new ArrayList<>();
    /**
     * The cell the handlers treat as current. onTextChanged and onKey move it, independently of
     * the cell that focusFirstEmpty focuses.
     */
    private int currentIndex = 0;
    /**
     * Set when onComplete fires, so later edits don't fire it again; only setFinish clears it.
     */
    private boolean finished = false;



    // 内部方法
    private void checkComplete(){ // 检查输入是否完成
        // Joins the cell texts in order and stops at the first empty cell, so 1, 2, empty, 4
        // reports nothing. finished is set before the callback and only when a listener exists, so
        // without a listener the check repeats on every edit.
        StringBuilder sb = new StringBuilder();
        boolean finish = true;
        for (int i = 0; i < codeLength; i++) {
            EditText editText = (EditText) getChildAt(i);
            String text = editText.getText().toString();
            if(text.length() == 0){
                finish = false;
                break;
            }
            else {
                sb.append(text);
            }
        }
        if(finish && onCompleteListener != null){
            finished = true;
            onCompleteListener.onComplete(sb.toString());
        }
    }

    /**
     * Scans from the first cell; if no cell is empty, focus stays where it is.
     */
    private void focusFirstEmpty(){ // 聚焦到第一个空为输入
        int count = getChildCount();
        int i = 0;
        while (i<count){
            EditText editText = (EditText) getChildAt(i);
            if(editText.getText().length() < 1){
                editText.requestFocus();
                break;
            }
            i++;
        }
    }

    private void createEditTexts() { // 加载item(EditText)
        setGravity(Gravity.CENTER_VERTICAL);

        // The loop runs codeLength times, so the row holds codeLength children. Ids
        // run from 0 to codeLength - 1.
        for(int i=0;i<codeLength;i++){
            // new View
            EditText editText = new EditText(getContext());

            // layoutParams
            LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight, 17);
            layoutParams.topMargin = layoutParams.bottomMargin = verticalPadding;
            if(i != codeLength-2) // 倒数第二个之外都设置右边距
                layoutParams.rightMargin = itemSpacing;

            editText.setOnKeyListener(this);
            if(i == 0) // 第一个使用聚焦背景
                setItemBackground(editText,true);
            else
                setItemBackground(editText,false);

            editText.setTextColor(Color.BLACK);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            editText.setLayoutParams(layoutParams);
            editText.setGravity(Gravity.CENTER);
            // Phone input is the fallback. The inputType check below may replace it, or, for
            // password, only add a masking transformation on top of it.
            editText.setInputType(InputType.TYPE_CLASS_PHONE); // 更改输入类型
            // Only the last cell is limited to one character; the others accept more, and
            // onTextChanged spreads the extra characters across the row.
            if(i == codeLength-1)  // 限制长度
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

            if("number".equals(inputType)){ // 数字
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            else if("password".equals(inputType)){ // 密码
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            else if("text".equals(inputType)){
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            else if("phone".equals(inputType)){
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            editText.setId(i);
            editText.setEms(1);
            // One watcher serves every cell, so its callbacks cannot tell which cell changed and
            // rely on currentIndex instead.
            editText.addTextChangedListener(this);
            // Adding at index i keeps child order equal to list order.
            addView(editText,i);
            editTexts.add(editText);
        }
    }

    /**
     * Gives every cell the same background, chosen by focusedState; if the matching drawable is
     * null, the cells keep their current backgrounds.
     */
    private void updateBackgrounds(){
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            EditText editText = (EditText) getChildAt(i);
            if(normalBackground != null && !focusedState){
                editText.setBackground(normalBackground);
            }
            else if(focusBackground != null && focusedState){
                editText.setBackground(focusBackground);
            }
        }
    }
    /**
     * A null drawable for the requested state leaves the cell's current background unchanged.
     */
    private void setItemBackground(EditText editText,boolean focused){ // 设置item背景
        if(normalBackground != null && !focused){

            editText.setBackground(normalBackground);
        }
        else if(focusBackground != null && focused){
            editText.setBackground(focusBackground);
        }
    }

    @Override
    protected void onAttachedToWindow() { // View被附加到窗口时被调用
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() { // 和onAttachedToWindow相反
        super.onDetachedFromWindow();
    }

    /**
     * 【Override】
     */
    @Override // 更新layout时被触发
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Places cells left to right starting at x 0, ignoring gravity and margins; with 70 px
        // cells and 12 px spacing, cell 2 starts at 164. Every pass also forces each child
        // visible.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            view.setVisibility(VISIBLE);

            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();

            final int offsetLeft = (w + itemSpacing) * i; // 按索引计算item的左侧偏移
            final int offsetTop = verticalPadding;

            view.layout(offsetLeft, offsetTop, offsetLeft + w, offsetTop + h);
        }
    }

    @Override // 计算view尺寸，需要view计算自己的尺寸时被触发
    // 遍历子项测量尺寸，再以第一个子项的尺寸计算整体尺寸
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // LinearLayout measures first; the children are then measured again through measureChild,
        // which takes each cell's size from its fixed itemWidth and itemHeight params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
        }

        // With no children, the size from super.onMeasure is kept.
        if(count > 0) {
            View cellView = getChildAt(0);
            int cellHeight = cellView.getMeasuredHeight();
            int cellWidth = cellView.getMeasuredWidth();
            // One spacing per cell plus one extra: 4 cells of 70 px with 12 px spacing give 82 × 4
            // + 12 = 340. resolveSize then fits this to the parent's spec.
            int width = (cellWidth + itemSpacing) * codeLength + itemSpacing;
            int height = cellHeight + verticalPadding*2;
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state to every cell, so no cell can be typed into while the row is disabled.
        super.setEnabled(enabled);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            view.setEnabled(enabled);
        }
    }

    @Override // 根据xml属性生成子View的LayoutParams
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children of this view get LinearLayout params read from their attributes.
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * TextWatcher
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text longer than one character, such as 1234 pasted into any cell, is spread from the
        // first cell: cell i gets character i, and characters beyond the last cell are dropped.
        // Each setText calls this watcher again with one character.
        if (charSequence.length() > 1) { // 如果长度大于1
            for (int i = 0; i < editTexts.size(); i++) {
                if (i < charSequence.length())
                    editTexts.get(i).setText("" + charSequence.toString().charAt(i));
            }
        }

        // start 0 with count at least 1 means text went in at the front of a cell, as when typing
        // into an empty one. Focus then moves to the next cell unless currentIndex is already on
        // the last.
        if (0 == start && count >= 1 && currentIndex != editTexts.size() - 1) { // 输入后移动到下一个
            currentIndex++;
            editTexts.get(currentIndex).requestFocus();
            setItemBackground(editTexts.get(currentIndex), true);
            setItemBackground(editTexts.get(currentIndex - 1), true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) { // 聚焦到第一个空  触发回调
        // Returning on empty text means that clearing a cell, including the clear done in onKey,
        // neither moves focus nor checks completion.
        if(editable.length() == 0)
            return;

        // Focus moves to the first empty cell, which may come before the one currentIndex points
        // to.
        focusFirstEmpty();
        if(!finished)
            checkComplete();
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) { // 退格键
        EditText editText = (EditText) view;
        // Only a backspace in an already empty cell is handled here; a cell with text loses its
        // character the normal way.
        if(i == KeyEvent.KEYCODE_DEL && editText.getText().length() == 0){
            // 删除为空时，光标前移
            int action = keyEvent.getAction();
            // Acts only on key-down, so the matching key-up does not step back a second time. When
            // the previous cell is cleared, the watcher sees empty text and returns early.
            if(currentIndex != 0 && action == KeyEvent.ACTION_DOWN){
                currentIndex--;
                editTexts.get(currentIndex).requestFocus();
                setItemBackground(editTexts.get(currentIndex), true);
                setItemBackground(editTexts.get(currentIndex + 1), false);
                editTexts.get(currentIndex).setText("");
            }
        }
        // Returning false lets the key event continue to the cell's default handling.
        return false;
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters: the converted defaults must exist before the dimension reads that fall
        // back on them, and createEditTexts must run last because it reads every field.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeInput);

        // 使用AutoSizeUtils进行单位转换，该类中始终使用px
        codeLength = mTypedArray.getInt(R.styleable.vericationCodeInput_box,4);
        itemWidth = AutoSizeUtils.mm2px(context,itemWidth); // 统一px
        itemHeight = AutoSizeUtils.mm2px(context,itemHeight);
        itemSpacing = AutoSizeUtils.mm2px(context,itemSpacing);
        verticalPadding = AutoSizeUtils.mm2px(context,verticalPadding);

        // These two reads replace the values converted just above; without the attributes they
        // become 0 px.
        itemSpacing = (int) mTypedArray.getDimension(R.styleable.vericationCodeInput_child_h_padding,0); // px
        verticalPadding = (int) mTypedArray.getDimension(R.styleable.vericationCodeInput_child_v_padding,0); // px
        focusBackground = mTypedArray.getDrawable(R.styleable.vericationCodeInput_box_bg_focus);
        normalBackground = null;
        normalBackground = mTypedArray.getDrawable(R.styleable.vericationCodeInput_box_bg_normal);
        inputType = mTypedArray.getString(R.styleable.vericationCodeInput_inputType);

        // Width and height fall back to the converted defaults, so with no attributes a cell
        // measures mm2px of 70 by mm2px of 84.
        itemWidth = (int) mTypedArray.getDimension(R.styleable.vericationCodeInput_child_width,itemWidth); // px
        itemHeight = (int) mTypedArray.getDimension(R.styleable.vericationCodeInput_child_height,itemHeight);
        // textSize falls back to 36 px, since its default was never converted.
        textSize = (int) mTypedArray.getDimension(R.styleable.vericationCodeInput_textSize,textSize);

        mTypedArray.recycle();

        createEditTexts();

    }




    // 对外暴露方法
    public void setOnCompleteListener(OnCompleteListener mOnCompleteListener) {
        this.onCompleteListener = mOnCompleteListener;
    }

    /**
     * false lets onComplete fire again once every cell is filled; true stops it.
     */
    public void setFinish(boolean finish){
        this.finished = finish;
    }

    /**
     * Empties every cell and resets the backgrounds according to focusedState; currentIndex and
     * finished keep their values.
     */
    public void clearAll(){
        if(editTexts != null){
            for (EditText editText : editTexts) {
                editText.setText("");
                updateBackgrounds();
            }
        }
    }
}
