package app.map.cluster;

import com.amap.api.maps.model.Marker;
import com.velvarel.jinzhuang.bean.MapStakeBean;

import java.util.List;

/**
 * Callback that receives a tapped cluster marker together with the stakes grouped under it.
 */
public interface OnClusterClickListener {

    void onClusterClick(Marker marker, List<MapStakeBean> stakes);
}
