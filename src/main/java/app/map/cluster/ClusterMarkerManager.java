/*
 * Groups stakes that fall inside the visible map region into clusters and keeps one AMap marker
 * per cluster. The work runs on two HandlerThreads. The calculate thread rebuilds clusters from
 * the stake list and posts a snapshot to the marker thread, which fades out the old markers and
 * adds new ones. The shared dirty flag lets a newer request abort a rebuild that is still running.
 * When the camera settles, the cluster distance is rescaled and a rebuild starts, and marker taps
 * are routed through the ClusterItem stored on each marker.
 */
package app.map.cluster;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.velvarel.jinzhuang.bean.MapStakeBean;
import com.velvarel.jinzhuang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClusterMarkerManager implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Markers currently shown; swapMarkers and addClusterMarker change it on the marker thread,
     * and destroy clears it.
     */
    private List<Marker> markers = new ArrayList<>();
    private HandlerThread addMarkerThread;
    private HandlerThread calculateThread;
    private Handler addMarkerHandler;
    private Handler calculateHandler;
    private List<MapStakeBean> stakes;
    private List<ClusterItem> clusters;
    private AMap map;
    /**
     * Set by scheduleCalculate and destroy and cleared at the start of calculateClusters; a
     * rebuild checks it so it can stop early when a newer one is queued.
     */
    private boolean dirty;
    private int clusterRadius;
    private float scalePerPixel;
    /**
     * Merge distance in meters: the pixel radius times meters per pixel, recomputed whenever the
     * camera settles.
     */
    private double clusterDistance;
    private AlphaAnimation fadeInAnimation;
    private Context context;
    private LruCache<Integer, BitmapDescriptor> iconCache;
    private OnClusterClickListener clickListener;

    public ClusterMarkerManager(AMap map, List<MapStakeBean> stakes, int clusterRadius, Context context) {
        addMarkerThread = new HandlerThread("addMarker");
        calculateThread = new HandlerThread("calculateCluster");
        dirty = false;
        fadeInAnimation = new AlphaAnimation(0, 1);
        // Every entry removed, including through evictAll in destroy, has its bitmap recycled.
        iconCache = new LruCache<Integer, BitmapDescriptor>(100) {
            @Override
            protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue,
                                        BitmapDescriptor newValue) {
                oldValue.getBitmap().recycle();
            }
        };
        // A null list becomes an empty one; a non-null list is kept by reference, so getStakes and
        // the rebuild both use the caller's list.
        if (stakes != null) {
            this.stakes = stakes;
        } else {
            this.stakes = new ArrayList<>();
        }
        this.context = context;
        this.clusters = new CopyOnWriteArrayList<>();
        this.map = map;
        this.clusterRadius = clusterRadius;
        // Example: a 60 px radius at 2.5 m per pixel merges stakes closer than 150 m to a
        // cluster's anchor.
        this.scalePerPixel = map.getScalePerPixel();
        this.clusterDistance = scalePerPixel * clusterRadius;
        // Registering here replaces any listeners already set on this map.
        this.map.setOnCameraChangeListener(this);
        this.map.setOnMarkerClickListener(this);
        // The threads must start first, because scheduleCalculate posts to calculateHandler, which
        // startThreads creates.
        startThreads();
        scheduleCalculate();
    }

    /**
     * Runs on the marker thread. The old markers are copied out and the field is emptied before
     * the new markers are added, so afterwards markers holds only the replacements while the old
     * ones fade to transparent.
     */
    private void swapMarkers(List<ClusterItem> replacements) {
        List<Marker> toRemove = new ArrayList<>();
        toRemove.addAll(markers);
        markers.clear();
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        // One listener serves every fading marker; the first end callback removes them all and
        // empties its list, so later callbacks find nothing left.
        RemoveMarkersListener listener = new RemoveMarkersListener(toRemove);
        for (Marker marker : toRemove) {
            marker.setAnimation(animation);
            marker.setAnimationListener(listener);
            marker.startAnimation();
        }
        for (ClusterItem item : replacements) {
            addClusterMarker(item);
        }
    }

    private void addClusterMarker(ClusterItem clusterItem) {
        LatLng pos = clusterItem.getPosition();
        MarkerOptions options = new MarkerOptions();
        // A centered anchor puts the middle of the icon on the cluster position.
        options.anchor(0.5f, 0.5f)
                .icon(buildIcon(clusterItem))
                .position(pos);
        Marker marker = map.addMarker(options);
        marker.setAnimation(fadeInAnimation);
        // Storing the cluster on the marker lets onMarkerClick recover its stakes.
        marker.setObject(clusterItem);
        marker.startAnimation();
        clusterItem.setMarker(marker);
        markers.add(marker);
    }

    private void scheduleCalculate() {
        // Raising dirty makes a running calculateClusters return at its next check, and removing
        // any pending message 0 keeps at most one rebuild queued.
        dirty = true;
        calculateHandler.removeMessages(0);
        calculateHandler.sendEmptyMessage(0);
    }

    /**
     * Places one new stake without a full rebuild. An off-screen stake is ignored. A stake near an
     * existing cluster joins it and refreshes its icon; otherwise it starts a new cluster and gets
     * a new marker.
     */
    private void insertStake(MapStakeBean stake) {
        LatLngBounds screenBounds = map.getProjection().getVisibleRegion().latLngBounds;
        LatLng pos = new LatLng(stake.getLatitude(), stake.getLongitude());
        if (!screenBounds.contains(pos)) {
            return;
        }

        ClusterItem closestCluster = findNearbyCluster(pos, clusters);

        if (closestCluster != null) {
            closestCluster.addStake(stake);
            Message message = Message.obtain();
            message.what = MarkerHandler.UPDATE_MARKER;
            message.obj = closestCluster;
            // Dropping any pending UPDATE_MARKER, whichever cluster it targets, collapses a burst
            // of joins into one icon refresh 5 ms after the last join.
            addMarkerHandler.removeMessages(MarkerHandler.UPDATE_MARKER);
            addMarkerHandler.sendMessageDelayed(message, 5);
            return;
        }

        ClusterItem clusterItem = new ClusterItem(pos);
        clusters.add(clusterItem);
        clusterItem.addStake(stake);
        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_MARKER;
        message.obj = clusterItem;
        addMarkerHandler.sendMessage(message);
    }

    /**
     * Renders the inflated layout to a bitmap. The count is quick plus slow piles summed over all
     * stakes, so stakes with 2+3 and 1+0 piles show 6. The activity label appears when any stake
     * has a name, and the last non-empty name wins.
     */
    private BitmapDescriptor buildIcon(ClusterItem clusterItem) {
        // Map charge icon layout and its slow / total count views
        View clusterView = LayoutInflater.from(context).inflate(R.layout.view_cluster_marker, null);
        TextView textViewSlow = clusterView.findViewById(R.id.tv_single_count);
        TextView textView = clusterView.findViewById(R.id.tv_cluster_count);
        TextView textViewActivity = clusterView.findViewById(R.id.image);
        if (clusterItem.getStakes().size() > 1) {
            int num = 0;
            for (MapStakeBean stake : clusterItem.getStakes()) {
                num += (stake.getQuickPileNum() + stake.getSlowPileNum());
                if (!TextUtils.isEmpty(stake.getActivityName())) {
                    textViewActivity.setText(stake.getActivityName());
                    textViewActivity.setVisibility(View.VISIBLE);
                }
            }
            textView.setText(String.valueOf(num));
            textView.setVisibility(View.VISIBLE);
            textViewSlow.setVisibility(View.GONE);
        } else {
            // A single-stake cluster shows its own pile total in the single-count view instead.
            textViewSlow.setText(String.valueOf(clusterItem.getStakes().get(0).getQuickPileNum() + clusterItem.getStakes().get(0).getSlowPileNum()));
            textView.setVisibility(View.GONE);
            textViewSlow.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(clusterItem.getStakes().get(0).getActivityName())) {
                textViewActivity.setText(clusterItem.getStakes().get(0).getActivityName());
                textViewActivity.setVisibility(View.VISIBLE);
            }
        }
        return BitmapDescriptorFactory.fromView(clusterView);
    }

    /**
     * The first match in list order wins, so a stake joins the earliest-created cluster in range
     * rather than the nearest one. At zoom 19 and above nothing matches, and each stake becomes
     * its own cluster.
     */
    private ClusterItem findNearbyCluster(LatLng pos, List<ClusterItem> clusterItems) {
        for (ClusterItem clusterItem : clusterItems) {
            if (AMapUtils.calculateLineDistance(pos, clusterItem.getPosition()) < clusterDistance &&
                    map.getCameraPosition().zoom < 19) {
                return clusterItem;
            }
        }
        return null;
    }

    /**
     * getLooper waits until each thread's looper is ready, so the handlers can be built right
     * after start.
     */
    private void startThreads() {
        addMarkerThread.start();
        calculateThread.start();
        addMarkerHandler = new MarkerHandler(addMarkerThread.getLooper());
        calculateHandler = new CalculateHandler(calculateThread.getLooper());
    }

    /**
     * Expects addClusterMarker to have set the marker already; both run on the marker thread in
     * message order.
     */
    private void refreshIcon(ClusterItem clusterItem) {
        Marker marker = clusterItem.getMarker();
        marker.setIcon(buildIcon(clusterItem));
    }

    /**
     * Runs on the calculate thread. It makes one greedy pass over the visible stakes: each stake
     * joins the first cluster within clusterDistance or founds a new cluster anchored at its own
     * position.
     */
    public void calculateClusters() {
        dirty = false;
        clusters.clear();
        LatLngBounds screenBounds = map.getProjection().getVisibleRegion().latLngBounds;
        for (MapStakeBean stake : stakes) {
            if (dirty) {
                return;
            }
            LatLng pos = new LatLng(stake.getLatitude(), stake.getLongitude());
            if (!screenBounds.contains(pos)) {
                continue;
            }
            ClusterItem closestCluster = findNearbyCluster(pos, clusters);
            if (closestCluster != null) {
                closestCluster.addStake(stake);
                continue;
            }
            ClusterItem clusterItem = new ClusterItem(pos);
            clusters.add(clusterItem);
            clusterItem.addStake(stake);
        }
        // A copy is sent because the next rebuild clears this.clusters while the marker thread may
        // still be iterating the list.
        List<ClusterItem> clusters = new ArrayList<>();
        clusters.addAll(this.clusters);
        Message message = Message.obtain();
        message.what = MarkerHandler.SWAP_MARKERS;
        message.obj = clusters;
        // A rebuild that was superseded during the pass sends nothing; the queued rebuild will
        // send instead.
        if (dirty) {
            return;
        }
        addMarkerHandler.sendMessage(message);
    }

    /**
     * Stops pending work and both threads, then clears every map overlay; evictAll recycles the
     * cached bitmaps through entryRemoved.
     */
    public void destroy() {
        dirty = true;
        calculateHandler.removeCallbacksAndMessages(null);
        addMarkerHandler.removeCallbacksAndMessages(null);
        calculateThread.quit();
        addMarkerThread.quit();
        map.clear();
        markers.clear();
        iconCache.evictAll();
    }

    /**
     * Message 0 rebuilds all clusters. Message 1 appends the stake carried in obj to the list and
     * places it with insertStake.
     */
    class CalculateHandler extends Handler {

        public CalculateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    calculateClusters();
                    break;
                case 1:
                    MapStakeBean stake = (MapStakeBean) msg.obj;
                    stakes.add(stake);
                    insertStake(stake);
                    break;
                default:
                    break;
            }
        }
    }

    class MarkerHandler extends Handler {

        /**
         * What codes handled on the marker thread. For SWAP_MARKERS, obj carries a List of
         * ClusterItem; for the other codes, it carries a single ClusterItem.
         */
        private static final int SWAP_MARKERS = 0;
        private static final int ADD_MARKER = 1;
        private static final int UPDATE_MARKER = 2;

        public MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SWAP_MARKERS:
                    List<ClusterItem> clusters = (List<ClusterItem>) msg.obj;
                    swapMarkers(clusters);
                    break;
                case ADD_MARKER:
                    ClusterItem clusterItem = (ClusterItem) msg.obj;
                    addClusterMarker(clusterItem);
                    break;
                case UPDATE_MARKER:
                    ClusterItem item = (ClusterItem) msg.obj;
                    refreshIcon(item);
                    break;
                default:
                    break;
            }
        }
    }

    class RemoveMarkersListener implements Animation.AnimationListener {
        private List<Marker> markers;

        RemoveMarkersListener(List<Marker> markers) {
            this.markers = markers;
        }

        @Override
        public void onAnimationEnd() {
            for (Marker m : markers) {
                m.remove();
            }
            markers.clear();
        }

        @Override
        public void onAnimationStart() {

        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Fires once the camera settles, so a rebuild waits until panning or zooming has ended.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        updateScale();
    }

    /**
     * Returning true consumes the tap, which happens even when no listener is set. Markers without
     * a ClusterItem return false and get the map's default handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (clickListener == null) {
            return true;
        }
        ClusterItem clusterItem = (ClusterItem) marker.getObject();
        if (clusterItem != null) {
            clickListener.onClusterClick(marker, clusterItem.getStakes());
            return true;
        } else {
            return false;
        }
    }

    /**
     * First tries any cluster within the merge distance. That check matches nothing at zoom 19 and
     * above, so it then falls back to a marker at exactly the same position. Both steps work on a
     * snapshot of the clusters.
     */
    public Marker findMarker(LatLng point) {
        if (point == null) {
            return null;
        }
        List<ClusterItem> snapshot = new ArrayList<>(clusters);
        ClusterItem clusterItem = findNearbyCluster(point, snapshot);
        if (clusterItem != null) {
            return clusterItem.getMarker();
        } else {
            for (int i = 0; i < snapshot.size(); i++) {
                Marker marker = snapshot.get(i).getMarker();
                if (marker != null && marker.getPosition().equals(point)) {
                    return marker;
                }
            }
            return null;
        }
    }

    /**
     * Example: if meters per pixel drops from 2.0 to 1.0, a 60 px radius shrinks from 120 m to 60
     * m before the rebuild.
     */
    public void updateScale() {
        scalePerPixel = map.getScalePerPixel();
        clusterDistance = scalePerPixel * clusterRadius;
        scheduleCalculate();
    }

    public List<MapStakeBean> getStakes() {
        return stakes;
    }

    public void setClickListener(OnClusterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
