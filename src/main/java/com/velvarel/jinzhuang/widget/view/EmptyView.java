/*
 * Builds a placeholder view by inflating the view_empty layout and adding it centred to fill this
 * frame. A non-empty message replaces the layout's text. Both constructors pass icon 0, so the
 * layout's own image is kept.
 */
package com.velvarel.jinzhuang.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvarel.jinzhuang.R;

public class EmptyView extends FrameLayout {

	private ImageView iconView;

	private TextView messageView;


	public EmptyView(@NonNull Context context, String message) {
		super(context);
		initView(context,message,0);
	}

	public EmptyView(@NonNull Context context) {
		super(context);
		initView(context,null,0);
	}

	private View contentView;

	private void initView(Context context, String message, int icon) {

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER;
		// Inflated with no parent, so the match-parent, centred params above are the ones used
		// when it is added.
		contentView = View.inflate(context, R.layout.view_empty, null);

		iconView = contentView.findViewById(R.id.iv_empty);
		messageView = contentView.findViewById(R.id.text);
		if (icon != 0) {
			iconView.setImageResource(icon);
		}
		if (!TextUtils.isEmpty(message)) {
			messageView.setText(message);
		}

		addView(contentView, lp);
	}
}
