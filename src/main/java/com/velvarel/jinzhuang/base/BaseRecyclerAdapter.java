/*
 * Maps a list to RecyclerView rows with an optional header and a loading footer. Without a header
 * the count is data.size()+1 and the last position is the footer. With a header the count is
 * data.size()+2, position 0 is the header and data rows sit at 1..data.size(). An empty or null
 * list shows one row: the empty layout, or the header if one is set. Subclasses fill data rows in
 * convert, and click callbacks get the data index rebuilt from the position stored in the row's
 * tag.
 */
package com.velvarel.jinzhuang.base;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvarel.jinzhuang.R;

import java.util.List;

/**
 * RecyclerView各种分类adapter基类
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FOOTER_LAYOUT = 0x0;
    private static final int NORMAL_LAYOUT = 0x1;
    private static final int ENMPTY_LAYOUT = 0x2;
    private static final int HEAD_LAYOUT = 0x3;
    /**
     * holder, footerHolder and headHolder keep only the most recently created holder of each type.
     */
    public BaseViewHolder holder; // 基础holder
    public FooterHolder footerHolder;
    public HeadHolder headHolder;
    private int layoutId;
    public Context context;
    public List<T> data;  // item数据对象
    private int empty_layout = R.layout.empty_layout;
    /**
     * -1 means no header; every position calculation branches on this value.
     */
    private int head_layout = -1;
    /**
     * Set false by a handled long click, so the click that may follow it is skipped once.
     */
    private boolean clickFlag = true;
    private OnItemClickListener onItemClickListner;
    private OnItemLongClickListener onItemLongClickListner;
    private OnHeadAttachedListener headEvent;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.layoutId = layoutId;
        this.data = datas;
        this.context = context;
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas, @LayoutRes int empty_layout) {
        this.layoutId = layoutId;
        this.data = datas;
        this.context = context;
        // Passing -1 keeps the default empty layout.
        if (empty_layout != -1) {
            this.empty_layout = empty_layout;
        }
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas, @LayoutRes int empty_layout, @LayoutRes int head_layout) {
        this.layoutId = layoutId;
        this.data = datas;
        this.context = context;
        if (empty_layout != -1) {
            this.empty_layout = empty_layout;
        }
        // Unlike empty_layout this is stored as given, so -1 here means no header.
        this.head_layout = head_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ENMPTY_LAYOUT) {
            View emptyView = LayoutInflater.from(context).inflate(empty_layout, parent, false);
            return new BaseViewHolder(emptyView, context);
        } else if (viewType == FOOTER_LAYOUT) {
            View footerView = LayoutInflater.from(context).inflate(
                    R.layout.item_footer, parent, false);
            footerHolder = new FooterHolder(footerView);
            return footerHolder;
        } else if (viewType == HEAD_LAYOUT) {
            View headView = LayoutInflater.from(context).inflate(head_layout, parent, false);
            headHolder = new HeadHolder(headView);
            // The listener fires once per header holder creation with the fresh view, so it must
            // be set before the header is first created.
            if (headEvent != null) {
                headEvent.onHeadAttached(headView);
            }
            return headHolder;
        } else {
            // 普通布局
            View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new BaseViewHolder(view, context);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickFlag) {
                        // The tag holds the RecyclerView position set in onBindViewHolder. With a
                        // header, tapping position 3 reports data index 2.
                        if (onItemClickListner != null) {
                            // 若未加载头部，adapter与recyclerview position等同。否则需要position-1相对应
                            onItemClickListner.onItemClick(v, (head_layout == -1) ? (Integer) v.getTag() : (Integer) v.getTag() - 1);
                        }
                    }
                    // Reset after every click, so a long press suppresses only the one click that
                    // follows it.
                    clickFlag = true;
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListner != null) {
                        onItemLongClickListner.onItemLongClick(v, (head_layout == -1) ? (Integer) v.getTag() : (Integer) v.getTag() - 1);
                        clickFlag = false;
                    }
                    // Returning false does not consume the long press, which is why clickFlag is
                    // used to drop the following click.
                    return false;
                }
            });
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // With empty or null data the single empty or header row is never bound and shows exactly
        // as inflated.
        if (data == null || data.size() == 0) {
            return;
        }
        // Tagging happens before the footer and header checks, so those rows also carry their
        // position.
        viewholder.itemView.setTag(position);
        if (head_layout == -1) {
            // head布局为null时
            if (position == data.size()) {
                // Position data.size() is the footer, which needs no binding.
                return;
            }
            if (viewholder instanceof BaseViewHolder) {
                ((BaseViewHolder) viewholder).setItemPosition(position);
                convert((BaseViewHolder) viewholder, data.get(position));
            }
        } else {
            // head布局不为null时
            // getItemCount()返回的值为data.size()+2；因此可以序列化的数据位于1~data.size()中
            if (position == data.size() + 1 || position == 0) {
                return;
            }
            if (viewholder instanceof BaseViewHolder) {
                ((BaseViewHolder) viewholder).setItemPosition(position - 1);
                // 传入的position为recyclerivew的position，需要减一与adapter的position相对应
                convert((BaseViewHolder) viewholder, data.get(position - 1));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.size() == 0) {
            return (head_layout == -1) ? ENMPTY_LAYOUT : HEAD_LAYOUT;
        } else {
            if (head_layout == -1) {
                return position == data.size() ? FOOTER_LAYOUT : NORMAL_LAYOUT;
            } else {
                // With 3 items and a header: 0 is HEAD, 1 to 3 are NORMAL, 4 is FOOTER.
                return position == data.size() + 1 ? FOOTER_LAYOUT : position == 0 ? HEAD_LAYOUT : NORMAL_LAYOUT;
            }
        }
    }

    /**
     * 抽象方法,由子类具体实现
     */
    protected abstract void convert(BaseViewHolder viewHolder, T itemEntiey);

    public void setOnItemClickListner(OnItemClickListener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setOnItemLongClickListner(OnItemLongClickListener onItemLongClickListner) {
        this.onItemLongClickListner = onItemLongClickListner;
    }

    public void setHeadEvent(OnHeadAttachedListener headEvent) {
        this.headEvent = headEvent;
    }

    @Override
    public int getItemCount() {
        if (data != null && data.size() != 0) {
            // Example: 5 items give 6 rows without a header and 7 with one.
            return (head_layout == -1) ? data.size() + 1 : data.size() + 2;
        } else {
            //否则将空布局占满整个屏幕的展示出来
            return 1;
        }
    }

    public interface OnHeadAttachedListener {
        void onHeadAttached(View headView);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
