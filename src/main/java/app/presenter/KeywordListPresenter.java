/*
 * Abstract presenter for KeywordListView, which adds nothing to MessageView. Subclasses implement
 * loadList, which takes a String value, and bindRefreshList, which attaches a RecyclerView and a
 * SmartRefreshLayout.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class KeywordListPresenter extends BasePresenter<KeywordListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public KeywordListPresenter(Context context) {
        // Forwards the context to BasePresenter; no field holds the bound views.
        super(context);
    }

    /**
     * 加载列表数据
     */
    public abstract void loadList(String value);

    /**
     * 绑定列表
     *
     * @param recyclerview       recyclerview
     * @param smartrefreshlayout smartrefreshlayout
     */
    public abstract void bindRefreshList(RecyclerView recyclerview, SmartRefreshLayout smartrefreshlayout);
}
