/*
 * Abstract presenter bound to AroundMapView and a BaseModel; subclasses must prepare a
 * RecyclerView and load the stakes around a given longitude and latitude into a map fragment and
 * list.
 */
package app.stake;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;

import com.velvarel.jinzhuang.module.stake.fragment.AroundMapFragment;

import app.base.BasePresenter;

public abstract class AroundMapPresenter extends BasePresenter<AroundMapView, BaseModel> {

    public AroundMapPresenter(Context context) {
        super(context);
    }

    public abstract void initRecyclerView(RecyclerView recyclerView);

    public abstract void loadAroundStakes(AroundMapFragment mapFragment, RecyclerView mAroundStakeRecy, double longitude, double latitude);
}
