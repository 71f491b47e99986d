/*
 * Shows a closable list of charging guns whose height depends on how many guns there are. setList
 * replaces the rows and resizes the list: with fewer than four guns it shrinks to fit them, and
 * otherwise it goes back to the height from the layout, which the constructor records. Taps on a
 * row's operate button reach the listener set through setOptButtonListener, together with that
 * row's data item.
 */
package com.velvarel.jinzhuang.widget.popup;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeGunPopAdapter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class StakeGunListPop extends BasePopupWindow {
    private RecyclerView rvGun;
    /**
     * The list height from the layout file, saved before any resize so setList can restore it.
     */
    private int defaultGunHeight;
    private StakeGunPopAdapter adapter;
    private List<GunListBean.DataBean> list;
    private ImageView ivClose;

    /**
     * Returns the last list given to setList, or null if setList has not been called.
     */
    public List<GunListBean.DataBean> getList() {
        return list;
    }

    private OptButtonListener optButtonListener;

    public void setOptButtonListener(OptButtonListener optButtonListener) {
        this.optButtonListener = optButtonListener;
        // The lambda's adapter parameter hides the field, which is why the row's item is read
        // through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Reads the captured parameter, so a null listener turns every tap into a no-op. Child
            // views other than the operate button are ignored.
            if (optButtonListener == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_opt:
                    optButtonListener.onClick(this.adapter.getData().get(position));
                    break;
                default:
                    break;
            }
        });
    }

    public interface OptButtonListener {
        void onClick(GunListBean.DataBean dataBean);
    }

    public void setList(List<GunListBean.DataBean> list) {
        this.list = list;
        if (adapter != null) {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
        if (adapter == null) {
            return;
        }
        // fewer than 4 guns: shrink the list to fit its rows
        if (list != null && list.size() < 4) {
            // Each row counts as 175 of the screen-adaptation unit, converted to pixels. With 3
            // guns the list is three times that value high, and an empty list gets height 0.
            int onePx = AutoSizeUtils.mm2px(getContext(), 175);
            // This cast assumes the list sits directly in a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rvGun.getLayoutParams();
            layoutParams.height = onePx * list.size();
            rvGun.setLayoutParams(layoutParams);
        } else {
            // A null list, or four or more guns, falls back to the saved layout height, and the
            // rows then scroll inside it.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rvGun.getLayoutParams();
            layoutParams.height = defaultGunHeight;
            rvGun.setLayoutParams(layoutParams);
        }

    }

    public StakeGunListPop(Context context) {
        super(context);
        rvGun = getContentView().findViewById(R.id.rv_gun);
        // Read before initRecyclerView and before any setList call, so it holds the unmodified
        // layout height.
        defaultGunHeight = rvGun.getLayoutParams().height;
        ivClose = getContentView().findViewById(R.id.iv_close);
        initRecyclerView();
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public StakeGunListPop setDismissListener(OnDismissListener dismissListener) {
        setOnDismissListener(dismissListener);
        return this;
    }

    private void initRecyclerView() {
        // The list is still null at this point, and rows arrive later through setList.
        adapter = new StakeGunPopAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvGun.setLayoutManager(linearLayoutManager);
        rvGun.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_stake_gun_list);
    }
}
