/*
 * Abstract presenter pairing PageView with BaseModel; subclasses implement loadPageContent, which
 * is handed the SmartRefreshLayout and RecyclerView it works on.
 */
package app.mvp;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class PagePresenter extends BasePresenter<PageView, BaseModel> {

    public PagePresenter(Context context) {
        super(context);
    }

    public abstract void loadPageContent(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView);
}
