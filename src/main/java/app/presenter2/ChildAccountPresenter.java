/*
 * Shows an enterprise's sub-members in a RecyclerView. bindList must run first, because it creates
 * the PageCounter and adapter that loadRecord reads. loadRecord then fetches one page for the
 * given id and passes the list to the adapter.
 */
package app.presenter2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import paging.PageCounter;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.ChildAccountListBean;
import com.velvarel.jinzhuang.module.mine.adapter.ChildAccountAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.EmptyView;

import app.api.EnterpriseMemberApi;
import app.common.util.RxUtils;
import app.presenter.ScanRecordPresenter;

public class ChildAccountPresenter extends ScanRecordPresenter {

    /**
     * Created in bindList. loadRecord reads its current page and page size, and nothing in this
     * class moves it on.
     */
    private PageCounter paging;
    private ChildAccountAdapter adapter;

    @Override
    public void bindList(RecyclerView recycler) {
        paging = new PageCounter();
        adapter = new ChildAccountAdapter(null);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        recycler.setAdapter(adapter);
        // Gives the adapter an empty view with the child-account hint, shown when it has no rows.
        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.hint_child_account_empty)));
        getView().showMemberList();
    }

    @Override
    public void loadRecord(String id) {
        EnterpriseMemberApi.getInstance()
                .listPageSubMember(id, paging.getPage(), paging.getPageSize())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ChildAccountListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(ChildAccountListBean data) {
                        super.onSuccess(data);
                        getView().showMemberEmpty();
                        // The rows come from getEnterpriseOrderVos of the reply's data, and
                        // notifyDataSetChanged follows so the list redraws.
                        adapter.setNewData(data.getData().getEnterpriseOrderVos());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public ChildAccountPresenter(Context context) {
        super(context);
    }
}
