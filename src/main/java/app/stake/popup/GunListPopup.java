/*
 * Shows a list of guns, each row with a button, in a RecyclerView whose height follows the number
 * of rows. The constructor builds the adapter with no data and records the layout's list height;
 * setGuns later fills the adapter and resizes the list. setOnGunSelectedListener must be called
 * after construction and forwards taps on a row's btn_stake child to the callback with that row's
 * item.
 */
package app.stake.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.ColorResolver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.module.stake.adapter.StakeGunPopAdapter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class GunListPopup extends BasePopupWindow {
    private GunSelectCallback listener;
    private List<GunListBean.DataBean> guns;
    private StakeGunPopAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Height from the inflated layout, read before any resize so setGuns can restore it for long
     * or null lists.
     */
    private int defaultListHeight;
    private ImageView closeButton;

    public interface GunSelectCallback {
        void onGunSelected(GunListBean.DataBean dataBean);
    }

    public GunListPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_stake_gun_dialog);
        // Both views must be ready for initAdapter() and the close binding.
        recyclerView = getContentView().findViewById(R.id.rv_guns);
        defaultListHeight = recyclerView.getLayoutParams().height;
        closeButton = getContentView().findViewById(R.id.iv_close);
        // guns is still null here, so the list starts empty until setGuns is called.
        initAdapter();
        setBackgroundColor(ColorResolver.getColor(context, R.color.transparent));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    private void initAdapter() {
        adapter = new StakeGunPopAdapter(guns);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void onGunChildClick(GunSelectCallback gunSelectCallback, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Taps on other children of the row are ignored; the item comes from the adapter's current
        // data at position i, so it follows the latest setGuns.
        if (gunSelectCallback != null && view.getId() == R.id.btn_stake) {
            gunSelectCallback.onGunSelected((GunListBean.DataBean) adapter.getData().get(i));
        }
    }

    public void setGuns(List<GunListBean.DataBean> list) {
        guns = list;
        StakeGunPopAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            // The list is handed to the adapter before notifyDataSetChanged redraws it.
            currentAdapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
        if (adapter == null) {
            return;
        }
        // Fewer than four guns: shrink the list to fit its rows
        if (list != null && list.size() < 4) {
            // Each row is taken as 175 mm converted to pixels, so two guns give twice that value
            // and an empty list gives height 0. With four or more guns, or a null list, the
            // layout's own height comes back, even if an earlier call shrank it.
            int mm2px = AutoSizeUtils.mm2px(getContext(), 175.0f);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = mm2px * list.size();
            recyclerView.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = defaultListHeight;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    public void setOnGunSelectedListener(GunSelectCallback gunSelectCallback) {
        listener = gunSelectCallback;
        // The lambda captures the given callback, so calling this again replaces it; a null
        // callback installs a handler that ignores every tap.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onGunChildClick(gunSelectCallback, baseQuickAdapter, view, i));
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
