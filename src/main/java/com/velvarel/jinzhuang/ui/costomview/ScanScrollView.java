/*
 * Extends ScrollView with two optional callbacks, one told when an over-scroll is clamped at the
 * top or bottom edge and one handed every scroll offset change. Each setter keeps a single
 * listener and replaces any earlier one.
 */
package com.velvarel.jinzhuang.ui.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScanScrollView extends ScrollView {
	private ScrollEdgeListener edgeListener;
	private ScrollChangeListener scrollListener;

	private boolean scanEnabled = true;
	private boolean scanning = false;

	public ScanScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScanScrollChangedListener(final ScrollEdgeListener listener) {
		this.edgeListener = listener;
	}

	@Override
	protected void onOverScrolled(final int scrollX, final int scrollY, final boolean clampedX, final boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

		if (edgeListener != null) {
			// A clamped over-scroll with scrollY at or below 0 counts as the top edge; any
			// positive scrollY with clamping counts as the bottom.
			if (scrollY <= 0) { // 滚动到顶部
				if (clampedY)
					this.edgeListener.onScrolledToTop();
			} else { // 滚动到底部
				if (clampedY)
					this.edgeListener.onScrolledToBottom();
			}
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onScrolled(l, t, oldl, oldt);
		}
	}

	public void setOnShadowScrollViewListner(ScrollChangeListener li) {
		this.scrollListener = li;
	}

	public interface ScrollEdgeListener {
		void onScrolledToBottom();

		void onScrolledToTop();
	}

	public interface ScrollChangeListener {
		void onScrolled(int l, int t, int oldl, int oldt);
	}
}
