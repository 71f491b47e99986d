/*
 * Abstract presenter pairing ListView with BaseModel; subclasses implement loadList, which is
 * handed the SmartRefreshLayout and RecyclerView it works on.
 */
package app.mvp;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ListPresenter extends BasePresenter<ListView, BaseModel> {

    public ListPresenter(Context context) {
        super(context);
    }

    public abstract void loadList(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView);
}
