/*
 * Connects AroundMapFragment's mapView field to the MapView with id map_stake_mapView inside the
 * given root view. unbind clears that field and the stored target.
 */
package com.velvarel.jinzhuang.module.stake.fragment;

import android.view.View;

import com.amap.api.maps.MapView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;

public class AroundMapFragment_ViewBinding implements Unbinder {
  private AroundMapFragment target;

  public AroundMapFragment_ViewBinding(AroundMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a MapView, so binding
    // fails at once instead of leaving mapView null.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_stake_mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    AroundMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
