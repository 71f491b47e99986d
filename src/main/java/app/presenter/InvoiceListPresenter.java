/*
 * Abstract presenter typed to EntView. Subclasses must attach refresh handling to a RecyclerView
 * and its SmartRefreshLayout through bindRefresh, and the constructor only passes the Context to
 * BasePresenter.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class InvoiceListPresenter extends BasePresenter<EntView, BaseModel> {
    public InvoiceListPresenter(Context context) {
        super(context);
    }

    public abstract void bindRefresh(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
}
