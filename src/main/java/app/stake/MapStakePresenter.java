/*
 * Abstract presenter for the stake map, bound to MapStakeView and a BaseModel. Subclasses apply a
 * parameter map together with an isOnly flag, return the current filter bean and filter popup, and
 * are bound to a MapStakeFragment.
 */
package app.stake;

import android.content.Context;

import com.velvarel.jinzhuang.base.BaseModel;

import app.stake.popup.StakeFilterPopup;

import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.module.stake.fragment.MapStakeFragment;

import java.util.WeakHashMap;

import app.base.BasePresenter;

public abstract class MapStakePresenter extends BasePresenter<MapStakeView, BaseModel> {

    public MapStakePresenter(Context context) {
        super(context);
    }

    public abstract void applyFilter(WeakHashMap<String, Object> params, boolean isOnly);

    public abstract StakeFiltrateBean getFilterBean();

    public abstract StakeFilterPopup getFilterPopup();

    public abstract void bindFragment(MapStakeFragment mapFragment);
}
