/*
 * Binds MapChoosePosActivity's map view, title bar and list view to their layout views by id, and
 * clears them again in unbind. The constructor needs the activity's layout already in source,
 * since every view is required; unbind may run only once.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class MapChoosePosActivity_ViewBinding implements Unbinder {
    private MapChoosePosActivity target;

  public MapChoosePosActivity_ViewBinding(final MapChoosePosActivity target, View source) {
        this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing from the layout, and
    // the cast fails when the view has another type.
    view = Utils.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = Utils.castView(view, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = Utils.castView(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = Utils.castView(view, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
    public void unbind() {
        MapChoosePosActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.mapView = null;
    target.titleBar = null;
    target.listview = null;
  }
}
