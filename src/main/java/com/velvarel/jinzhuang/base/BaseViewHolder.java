/*
 * Row holder for BaseRecyclerAdapter that wraps the inflated row. Its helpers look up a child by
 * id on each call and set its text, image, visibility, enabled state or click listener.
 * setItemPosition is called by the adapter with the data index, already shifted for a header.
 */
package com.velvarel.jinzhuang.base;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import app.common.util.ImageLoader;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    View rootView;
    Context hostContext;
    int position;

    public int getItemPosition() {
        return position;
    }

    public void setItemPosition(int position) {
        this.position = position;
    }

    public BaseViewHolder(View v, Context context) {
        super(v);
        rootView = v;
        this.hostContext = context;
    }

    /**
     * The id must name a TextView under this row. A missing id gives null from findViewById and a
     * NullPointerException here; a different view type gives a ClassCastException.
     */
    public void setText2(int viewId, CharSequence text) {
        TextView textView = (TextView) rootView.findViewById(viewId);
        textView.setText(text);
    }

    public void setImageResource2(int viewId, int resId) {
        ImageView imageView = (ImageView) rootView.findViewById(viewId);
        imageView.setImageResource(resId);
    }

    public void loadImage(int viewId, String path) {
        ImageView imageView = (ImageView) rootView.findViewById(viewId);
        // Uses the context given at construction, which is the adapter's context.
        ImageLoader.loadUrl(hostContext, path, imageView);
    }

    public void setVisibility2(int viewId, int visible) {
        View v = rootView.findViewById(viewId);
        v.setVisibility(visible);
    }

    public void setEnabled2(int viewId, boolean enable) {
        View v = rootView.findViewById(viewId);
        v.setEnabled(enable);
    }

    public void setOnClickListener2(int viewId, View.OnClickListener listener) {
        rootView.findViewById(viewId).setOnClickListener(listener);
    }

    public View findView(int viewId) {
        return rootView.findViewById(viewId);
    }

}
