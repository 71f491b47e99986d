package app.stake.presenter;

import android.content.Context;

/**
 * The map screens' presenter (map tab and full-screen map): the station map, filter and card
 * of MapStakePresenter.
 */
public class MapStakePresenterImpl extends MapStakePresenter {

    public MapStakePresenterImpl(Context context) {
        super(context);
    }
}
