/*
 * Abstract presenter bound to MapMarkerView and a BaseModel; subclasses set up the map and a list
 * at a coordinate, and load markers by a type string.
 */
package app.stake;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.base.BaseModel;

import app.base.BasePresenter;

public abstract class MapMarkerPresenter extends BasePresenter<MapMarkerView, BaseModel> {

    public MapMarkerPresenter(Context context) {
        super(context);
    }

    public abstract void setupMap(RecyclerView rlAroundGun, double longitude, double latitude);

    public abstract void loadMarkers(String type);
}
