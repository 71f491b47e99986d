package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.widget.view.LetterListView;

/**
 * bindLists takes two RecyclerViews and a LetterListView together, so all three are wired in one
 * call.
 */
public abstract class IndexedListPresenter extends BasePresenter<IndexedListView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public IndexedListPresenter(Context context) {
        super(context);
    }

    /**
     * 绑定列表
     * @param brandList  品牌列表
     * @param typeList   车型列表
     * @param letterList 字母索引
     */
    public abstract void bindLists(RecyclerView brandList, RecyclerView typeList, LetterListView letterList);


}
