/*
 * Abstract paged-list presenter typed to RechargeResultView. Subclasses load a given page number
 * through loadPage and attach pull-to-refresh to a RecyclerView and SmartRefreshLayout through
 * bindRefresh.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class MemberListPresenter extends BasePresenter<RechargeResultView, BaseModel> {
    public MemberListPresenter(Context context) {
        super(context);
    }

    public abstract void loadPage(int page);

    public abstract void bindRefresh(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);
}
