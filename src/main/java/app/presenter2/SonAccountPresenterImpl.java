/*
 * Shows sub-accounts in a refreshable list and routes taps on them. bindList builds the adapter
 * and a RefreshHandler over the layout, recycler and a PageCounter, sets an empty hint and points
 * pull-to-refresh at start, which does nothing here. A row tap opens the charge record screen with
 * that row's memberId, and a tap on the remark child passes the position and current remark to the
 * view. clear opens CheckSonAccountActivity, and setTitle filters the kept list in memory and
 * hands the matches to the adapter.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constant.IntentKey;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.SonAccountInfoBean;
import com.velvarel.jinzhuang.module.charge.activity.SonAccountChargeRecordActivity;
import com.velvarel.jinzhuang.module.mine.activity.CheckSonAccountActivity;
import com.velvarel.jinzhuang.module.mine.adapter.SonAccountAdapter;
import app.presenter.ItemListPresenter;
import paging.PageCounter;
import com.velvarel.jinzhuang.utils.recylerview.RefreshHandler;
import com.velvarel.jinzhuang.widget.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SonAccountPresenterImpl extends ItemListPresenter {


    /**
     * Row clicks and setTitle read from this list, not from the adapter's data.
     */
    private List<SonAccountInfoBean.Data> list = new ArrayList<>();
    private RefreshHandler refreshHandler;
    private SonAccountAdapter adapter;

    public SonAccountPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void start() {

    }

    @Override
    public void bindList(SmartRefreshLayout refresh, RecyclerView recycler) {
        adapter = new SonAccountAdapter(R.layout.item_son_account, null);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // The counter is built with Integer.MAX_VALUE and shared with RefreshHandler together with
        // the layout, recycler and adapter.
        PageCounter pageInfoBean=new PageCounter(Integer.MAX_VALUE);
        refreshHandler = new RefreshHandler(refresh, recycler, pageInfoBean, adapter);

        adapter.setEmptyView(new EmptyView(getContext(), getContext().getString(R.string.not_son_account)));
        // Refresh only calls start, so whatever start loads is what a pull brings in.
        refreshHandler.setRefreshListener(refreshLayout -> start());

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The member id comes from the list field at the clicked position and goes out under
            // IntentKey.DATA's name.
            getContext().startActivity(new Intent(getContext(), SonAccountChargeRecordActivity.class).putExtra(IntentKey.DATA.name(), list.get(position).getMemberId()));
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Only the remark child is handled; clicks on any other child fall through the
                // switch.
                case R.id.tv_remark:
                    getView().showItem(position, list.get(position).getMemberRemark());
                    break;
            }

        });

    }

    @Override
    public void clear() {
        getContext().startActivity(new Intent(getContext(), CheckSonAccountActivity.class));
    }

    @Override
    public void updateItem(int position, String memberRemark) {

    }

    @Override
    public void setTitle(String name) {
        // The local list shadows the field; a row matches when its remark or mobile contains name,
        // e.g. name "138" matches mobile "13800001111", and an empty name matches every row.
        List<SonAccountInfoBean.Data> list = new ArrayList<>();
        if (this.list.size() > 0) {
            for (SonAccountInfoBean.Data data : this.list) {
                if (data.getMemberRemark().contains(name) || data.getMobile().contains(name)) {
                    list.add(data);
                }
            }
        }
        adapter.setNewData(list);
        // The filtered rows replace the adapter data; the field keeps the full set for the next
        // filter.
        adapter.notifyDataSetChanged();
    }
}
