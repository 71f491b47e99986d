/*
 * Abstract presenter that ties BatteryHealthView to a plain BaseModel. Subclasses implement start,
 * stop and bindList, which attaches a list of BatteryHealthBean.DataBean.ListBean entries to a
 * RecyclerView.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.bean.BatteryHealthBean;
import java.util.List;

public abstract class BatteryHealthPresenter extends BasePresenter<BatteryHealthView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BatteryHealthPresenter(Context context) {
        // Passes the context up unchanged, since this class holds no fields of its own.
        super(context);
    }

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 停止
     */
    public abstract void stop();

    /**
     * 绑定列表
     *
     * @param recycler 列表
     * @param list     数据
     */
    public abstract void bindList(RecyclerView recycler, List<BatteryHealthBean.DataBean.ListBean> list);



}
