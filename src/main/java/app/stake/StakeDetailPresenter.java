/*
 * Abstract presenter for station details, bound to StakeDetailView and StakeRankModel, so
 * subclasses can read and change the area, city and rank rule that model holds. They wire up the
 * refresh layout, list and content layout, load details either generally or by id, and set the two
 * coupon filters.
 */
package app.stake;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.stake.popup.StakeFilterPopup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BasePresenter;

public abstract class StakeDetailPresenter extends BasePresenter<StakeDetailView, StakeRankModel> {

    public StakeDetailPresenter(Context context) {
        super(context);
    }

    public abstract StakeFilterPopup getFilterPopup();

    public abstract void setupViews(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ConstraintLayout contentLayout);

    public abstract void loadDetail();

    public abstract void loadDetailById(String id);

    /**
     * Keeps only stations with an available coupon and/or super-member stations, and reloads.
     */
    public abstract void setCouponFilters(boolean availableCoupon, boolean superOnly);

}
