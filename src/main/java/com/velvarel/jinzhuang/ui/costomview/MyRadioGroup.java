/*
 * A vertical LinearLayout that behaves like a RadioGroup while allowing RadioButtons either as
 * direct children or one level down inside child LinearLayouts. Touching any such button checks
 * it, unchecks the other buttons at both levels and reports the button's id to the
 * OnCheckedIdChangeListener. Separately, a hierarchy listener gives direct RadioButton children a
 * check-change listener. That listener unchecks the previously tracked button and records the id
 * returned by getCheckedRadioButtonId. The suppressCheckCallback flag keeps it from reacting to
 * the group's own programmatic unchecking.
 */
package com.velvarel.jinzhuang.ui.costomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 可自定义布局样式的RadioGroup
 * <p>支持直接子元素RadioButton，以及直接子元素LinearLayout中的RadioButton
 */
public class MyRadioGroup extends LinearLayout {

	/**
	 * -1 means no button is tracked; it is changed through CheckedChangeListener and re-applied in
	 * onFinishInflate.
	 */
	private int checkedId = -1; //按钮的Id。
	private boolean suppressCheckCallback = false; //是否暂时屏蔽选中回调
	private OnCheckedIdChangeListener checkedIdListener; //选中的CheckId监听事件
	private CompoundButton.OnCheckedChangeListener checkedChangeListener; //RadioButton的监听事件
	private HierarchyChangeDispatcher hierarchyDispatcher; //层级变化监听

	public MyRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.checkedId = -1;  //设置第一次选中-1
		this.setOrientation(VERTICAL); //设置垂直放置
		initListeners();
	}

	public MyRadioGroup(Context context) {
		super(context);
		this.setOrientation(VERTICAL);
		initListeners();
	}

	private void initListeners(){
		checkedChangeListener = new CheckedChangeListener(); //初始化checked监听

		hierarchyDispatcher = new HierarchyChangeDispatcher();  //初始化hierarchy监听
		// The dispatcher is installed on the superclass, so the overridden
		// setOnHierarchyChangeListener below cannot replace it; outside listeners are chained in
		// as its delegate instead.
		super.setOnHierarchyChangeListener(hierarchyDispatcher); //设置监听
	}

	//hierarchy监听
	private class HierarchyChangeDispatcher implements ViewGroup.OnHierarchyChangeListener {
		private OnHierarchyChangeListener delegate;

		@Override
		public void onChildViewAdded(View parent, View child) { //进入子元素操作
			// Only direct RadioButton children are wired here. A button nested in a child
			// LinearLayout has that layout as parent, so it is skipped and never changes
			// checkedId.
			if (parent == MyRadioGroup.this && child instanceof RadioButton) {
				int id = child.getId();
				// A button without an id gets its hash code as id, so checkedId and findViewById
				// can refer to it.
				if (id == View.NO_ID) {
					id = child.hashCode();
					child.setId(id);
				}
				((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener); //添加选择的事件监听
			}

			if (delegate != null) {
				delegate.onChildViewAdded(parent, child);
			}
		}

		@Override
		public void onChildViewRemoved(View parent, View child) {  //移除子元素操作
			// Clears the listener so a removed button no longer changes this group's checkedId.
			if (parent == MyRadioGroup.this && child instanceof RadioButton) {
				((RadioButton) child).setOnCheckedChangeListener(null); //移除选择的事件监听
			}
			if (delegate != null) {
				delegate.onChildViewRemoved(parent, child);
			}
		}
	}

	@Override
	public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
		hierarchyDispatcher.delegate= listener;
	}

	//CheckedId监听，选中RadioButton的事件监听
	private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (suppressCheckCallback) { //正在内部修改选中状态时不处理
				return;
			}

			// Example: with A tracked, checking B first unchecks A under the flag, so A's own
			// callback returns early instead of clearing checkedId; checkedId then becomes B.
			if ( checkedId != -1 && checkedId != buttonView.getId() ) { //如果之前有选中的按钮
				suppressCheckCallback = true; //屏蔽回调
				checkButtonById(checkedId, false); //取消之前选中的按钮
				suppressCheckCallback = false; //恢复回调
			}
			// Stores the id of a button that became checked, and clears it when that button is unchecked.
			if (isChecked) {
				setCheckedId(buttonView.getId());
			} else if (checkedId == buttonView.getId()) {
				setCheckedId(-1);
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Re-checks the tracked button. The flag stops the check-change listener from handling
		// this programmatic change.
		if (checkedId != -1) { //如果有预设选中的按钮，则设置为true。
			suppressCheckCallback = true; //屏蔽回调
			checkButtonById(checkedId, true); //设置传入的按钮true。
			suppressCheckCallback = false; //恢复回调
			setCheckedId(checkedId);
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params){
		// Each touch listener returns true and so consumes the event; selection is driven here
		// rather than by the button's own click handling.
		if (child instanceof RadioButton) {
			child.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					((RadioButton) child).setChecked(true); //设置传入的按钮true。
					clearOtherChecks((RadioButton) child); //除传入的按钮外设置false。
					if(null != checkedIdListener){
						checkedIdListener.onCheckedIdChanged(MyRadioGroup.this, child.getId());
					}
					return true;
				}
			});
		}else if(child instanceof LinearLayout){ //子元素LinearLayout 下筛选RadioButton
			// Only RadioButtons already inside the LinearLayout when it is added get touch
			// listeners; buttons added to it later do not.
			int size = ((LinearLayout) child).getChildCount();
			for (int i=0; i < size; i++){
				View v = ((LinearLayout) child).getChildAt(i);
				if (v instanceof RadioButton) {
					final RadioButton button = (RadioButton) v;
					button.setOnTouchListener(new OnTouchListener() {
						@Override
						public boolean onTouch(View view, MotionEvent event) {
							button.setChecked(true); //设置传入的按钮true。
							clearOtherChecks((RadioButton) button); //除传入的按钮外设置false。
							if(null != checkedIdListener){
								checkedIdListener.onCheckedIdChanged(MyRadioGroup.this, button.getId());
							}
							return true;
						}
					});
				}
			}
		}
		// super.addView fires onChildViewAdded, which adds the check-change listener to direct
		// RadioButtons.
		super.addView(child, index, params);
	}

	//在 addView 时设置的touch选择事件中，除所选中按钮外设置全部为false。
	private void clearOtherChecks(RadioButton btn){
		// Walks the same two levels that addView wires; deeper nesting is not searched. Unchecking
		// a tracked direct child runs CheckedChangeListener, which resets checkedId to -1.
		int size = getChildCount();
		for(int i=0; i < size; i++){
			View v = getChildAt(i); //首先获取该group下第一级子元素
			if(v instanceof RadioButton){
				if(v != btn){ //判断是否为当前选中结果
					((RadioButton) v).setChecked(false);
				}
			}else if(v instanceof LinearLayout){ //第一级子元素为LinearLayout
				int cSize = ((LinearLayout) v).getChildCount();
				for(int j=0; j < cSize; j++){
					View childV = ((LinearLayout) v).getChildAt(j); //该LinearLayout下的第二级子元素
					if(childV instanceof RadioButton){
						if(childV != btn){
							((RadioButton) childV).setChecked(false);
						}
					}
				}
			}
		}
	}

	private void setCheckedId(int id) {
		checkedId = id;
	}

	/**
	 *
	 * @param id 要设置的按钮id
	 * @param checked 设置选中值为false或true。
	 */
	private void checkButtonById(int id, boolean checked) {
		// findViewById searches the whole subtree, so nested buttons are found too; a missing id
		// or a view that is not a RadioButton is ignored.
		View checkButton = findViewById(id);
		if (checkButton != null && checkButton instanceof RadioButton) {
			((RadioButton)checkButton).setChecked(checked);
		}
	}

	/**
	 * @return 获取当前选中的按钮id
	 */
	public int getCheckedRadioButtonId() {
		// Follows direct RadioButton children only, since nested ones have no check-change
		// listener; touches on nested buttons reach callers only through
		// OnCheckedIdChangeListener.
		return checkedId;
	}

	/**
	 * CheckId监听事件
	 * @param listener 触摸选中按钮时的回调
	 */
	public void setOnCheckedChangeListener(OnCheckedIdChangeListener listener) {
		checkedIdListener = listener;
	}

	/**
	 * 选中回调：当按钮被触摸选中时传出id信息。
	 */
	public interface OnCheckedIdChangeListener {
		/**
		 * @param group MyRadioGroup
		 * @param checkedId  checkedId
		 */
		public void onCheckedIdChanged(MyRadioGroup group, int checkedId);
	}

	@Override
	public MyRadioGroup.RadioGroupLayoutParams generateLayoutParams(AttributeSet attrs) {
		// Inflated children get RadioGroupLayoutParams, so a missing width or height defaults to
		// WRAP_CONTENT.
		return new MyRadioGroup.RadioGroupLayoutParams(getContext(), attrs);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Any LinearLayout.LayoutParams is accepted, so children added with plain LinearLayout
		// params keep them.
		return p instanceof LinearLayout.LayoutParams;
	}

	@Override
	protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
		return new MyRadioGroup.RadioGroupLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 未指定宽高时默认为WRAP_CONTENT的LayoutParams。
	 */
	public static class RadioGroupLayoutParams extends LinearLayout.LayoutParams {

		public RadioGroupLayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public RadioGroupLayoutParams(int w, int h) {
			super(w, h);
		}

		@Override
		protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
			// Checking hasValue first lets XML children omit layout_width or layout_height and get
			// WRAP_CONTENT instead of an inflation error.
			if (a.hasValue(widthAttr)) {
				width = a.getLayoutDimension(widthAttr, "layout_width");
			} else {
				width = WRAP_CONTENT;
			}

			if (a.hasValue(heightAttr)) {
				height = a.getLayoutDimension(heightAttr, "layout_height");
			} else {
				height = WRAP_CONTENT;
			}
		}
	}

	@Override
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(event);
		// Reports the RadioGroup class name so accessibility services present this layout as a
		// radio group; the node info below does the same.
		event.setClassName(RadioGroup.class.getName());
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		info.setClassName(RadioGroup.class.getName());
	}
}
