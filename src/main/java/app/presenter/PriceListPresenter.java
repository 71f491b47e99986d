package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * bindList takes an int priceType; bindRecordList takes the RecyclerView again with an int index, since
 * this class holds no field for it.
 */
public abstract class PriceListPresenter extends BasePresenter<PriceListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PriceListPresenter(Context context) {
        super(context);
    }

    /**
     * 绑定列表
     *
     * @param recycler  列表
     * @param priceType 价格类型
     */
    public abstract void bindList(RecyclerView recycler, int priceType);

    /**
     * 绑定邀请记录列表
     *
     * @param recycler 列表
     * @param index    索引
     */
    public abstract void bindRecordList(RecyclerView recycler, int index);
}
