/*
 * A list presenter built from a context whose loadList override has an empty body, so neither the
 * refresh layout nor the list changes.
 */
package app.main;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.ListPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListPresenter extends ListPresenter {


    public RefreshListPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadList(SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {

    }
}
