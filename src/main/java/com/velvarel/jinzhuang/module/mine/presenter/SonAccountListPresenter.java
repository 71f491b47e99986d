package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.config.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SonAccountInfoBean;
import com.velvarel.jinzhuang.module.charge.activity.SonAccountChargeRecordActivity;
import com.velvarel.jinzhuang.module.mine.activity.CheckSonAccountActivity;
import com.velvarel.jinzhuang.module.mine.adapter.SonAccountAdapter;
import com.velvarel.jinzhuang.module.mine.contract.SonAccountListContract;
import com.velvarel.jinzhuang.utils.recylerview.PageInfoBean;
import com.velvarel.jinzhuang.utils.recylerview.RefreshHandler;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SonAccountListPresenter extends SonAccountListContract.Presenter {


    private List<SonAccountInfoBean.Data> list = new ArrayList<>();
    private RefreshHandler refreshHandler;
    private SonAccountAdapter adapter;

    public SonAccountListPresenter(Context context) {
        super(context);
    }

    @Override
    public void getNetList() {

    }

    @Override
    public void initList(SmartRefreshLayout refresh, RecyclerView recycler) {
        adapter = new SonAccountAdapter(R.layout.item_son_account, null);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        PageInfoBean pageInfoBean=new PageInfoBean(Integer.MAX_VALUE);
        refreshHandler = new RefreshHandler(refresh, recycler, pageInfoBean, adapter);

        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.not_son_account)));
        refreshHandler.setRefreshListener(refreshLayout -> getNetList());

        adapter.setOnItemClickListener((adapter, view, position) -> {
            getContext().startActivity(new Intent(getContext(), SonAccountChargeRecordActivity.class).putExtra(IntentKey.DATA.name(), list.get(position).getMemberId()));
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_remark:
                    getmView().alterRemark(position, list.get(position).getMemberRemark());
                    break;
            }

        });

    }

    @Override
    public void startSonCheckListActivity() {
        getContext().startActivity(new Intent(getContext(), CheckSonAccountActivity.class));
    }

    @Override
    public void setReamrkName(int position, String memberRemark) {

    }

    @Override
    public void getSearchList(String name) {
        List<SonAccountInfoBean.Data> list = new ArrayList<>();
        if (this.list.size() > 0) {
            for (SonAccountInfoBean.Data data : this.list) {
                if (data.getMemberRemark().contains(name) || data.getMobile().contains(name)) {
                    list.add(data);
                }
            }
        }
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }
}
