/*
 * Searches child accounts by name and shows the results in a RecyclerView. initList must run
 * before search, because it creates the page info and the adapter that search reads. The list
 * starts hidden and becomes visible on the first successful search.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.CompanyApi;
import com.velvarel.jinzhuang.bean.ChildAccountListBean;
import com.velvarel.jinzhuang.module.mine.adapter.ChildAccountAdapter;
import com.velvarel.jinzhuang.module.mine.contract.SearchChildAccountContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.widget.view.EmptyView;

public class SearchChildAccountPresenter extends SearchChildAccountContract.Presenter {
    private ChildAccountAdapter accountAdapter;
    private PageInfoBean pageInfoBean;

    public SearchChildAccountPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void initList(RecyclerView recyclerView) {
        // The page number and size come from a new PageInfoBean; no shown code advances it, so
        // each search asks for the same page.
        pageInfoBean=new PageInfoBean();
        accountAdapter=new ChildAccountAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(accountAdapter);
        accountAdapter.bindToRecyclerView(recyclerView);
        // The empty view shows the empty-child-account text when a search returns no accounts.
        accountAdapter.setEmptyView(new EmptyView(getContext(),getContext().getString(R.string.empty_child_account)));
        // The list is hidden until the first search result arrives.
        getmView().hintList();
    }

    @Override
    public void search(String name) {
        CompanyApi.getInstance().getChildAccountList(name,pageInfoBean.getPageNum(),pageInfoBean.getPageSize())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<ChildAccountListBean>(getContext(),false) {
                    @Override
                    public void onSuccess(ChildAccountListBean childAccountListBean) {
                        super.onSuccess(childAccountListBean);
                        getmView().showList();
                        // setNewData replaces the results, so each search shows only the latest
                        // page and does not append to the earlier one.
                        accountAdapter.setNewData(childAccountListBean.getData().getEnterpriseOrderVos());
                        accountAdapter.notifyDataSetChanged();
                    }
                });
    }
}
