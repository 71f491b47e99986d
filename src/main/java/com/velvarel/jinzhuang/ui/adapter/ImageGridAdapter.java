/*
 * Feeds a photo grid from a list of bitmaps in which a null entry stands for the add cell. getView
 * shows either the add icon with the delete mark hidden, or the bitmap with a delete mark whose
 * tap reports that cell's index into the list. The list is held by reference, so a caller that
 * changes it must then call notifyDataSetChanged for the grid to follow.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvarel.jinzhuang.R;

import java.util.List;

/**
 * The photo grid of the fault report and suggestion forms: one cell per picked photo, with a delete
 * mark, and a null entry shown as the add cell.
 */
public class ImageGridAdapter extends BaseAdapter {

    public interface OnPhotoDeleteListener {
        void onDelete(int position);
    }

    private final Context context;
    private final List<Bitmap> bitmaps;
    private final int layoutId;
    private final OnPhotoDeleteListener deleteListener;

    public ImageGridAdapter(Context context, List<Bitmap> bitmaps, int layoutId, OnPhotoDeleteListener deleteListener) {
        this.context = context;
        this.bitmaps = bitmaps;
        this.layoutId = layoutId;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, so both branches below set the image and the delete
        // mark's visibility on every bind, leaving nothing from the cell's previous position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        ImageView photo = convertView.findViewById(R.id.iv_photo);
        ImageView delete = convertView.findViewById(R.id.iv_delete);
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap == null) {
            photo.setImageResource(R.mipmap.icon_add);
            delete.setVisibility(View.GONE);
        } else {
            photo.setImageBitmap(bitmap);
            delete.setVisibility(View.VISIBLE);
            // The handler is set again on each bind so that a recycled cell reports its current
            // position, not the one it was first built for.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.onDelete(position);
                }
            });
        }
        return convertView;
    }
}
