// Stand-in for AMap 3dmap's MapView (served jar 8.0.0), the same view over the served map delegate,
// except for the parts the delegate leaves to native map rendering, which does not run off a device:
// the camera is kept here (each move applied at once, then the camera-change listeners are told), the
// projection is Web Mercator from that camera and this view's size, my-location fixes centre the camera
// as the location style asks, a tap on a marker's spot calls the marker-click listeners, and the map
// reports itself loaded once this view is first laid out. Markers, overlays and everything else stay
// the served delegate's.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.mapcore.util.p;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage.Type;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;
import com.autonavi.amap.mapcore.interfaces.IProjection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout implements BaseMapView {
    private IMapFragmentDelegate mapFragmentDelegate;
    private AMap aMap;
    private int visibility = 0;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile CameraPosition camera;
    private int myLocationType = MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<AMap.OnCameraChangeListener> cameraListeners = new CopyOnWriteArrayList<>();
    private final List<AMap.OnMarkerClickListener> markerListeners = new CopyOnWriteArrayList<>();
    private final List<AMap.OnMapLoadedListener> loadListeners = new CopyOnWriteArrayList<>();
    private boolean loaded;

    public MapView(Context context) {
        super(context);
        getMapFragmentDelegate().setContext(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            visibility = attrs.getAttributeIntValue(android.R.attr.visibility, 0);
            getMapFragmentDelegate().setContext(context);
            getMapFragmentDelegate().setVisibility(visibility);
        } catch (Throwable ignored) {
        }
    }

    public MapView(Context context, AMapOptions options) {
        super(context);
        try {
            getMapFragmentDelegate().setContext(context);
            getMapFragmentDelegate().setOptions(options);
        } catch (Throwable ignored) {
        }
    }

    protected IMapFragmentDelegate getMapFragmentDelegate() {
        if (mapFragmentDelegate == null) mapFragmentDelegate = new p(0);
        return mapFragmentDelegate;
    }

    public AMap getMap() {
        IAMap real;
        try {
            real = getMapFragmentDelegate().getMap();
        } catch (Throwable e) {
            return null;
        }
        if (real == null) return null;
        if (aMap == null) {
            try {
                camera = real.getCameraPosition();
            } catch (Throwable ignored) {
            }
            if (camera == null) camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10, 0, 0);
            aMap = new AMap((IAMap) Proxy.newProxyInstance(IAMap.class.getClassLoader(),
                    new Class<?>[]{IAMap.class}, (proxy, m, args) -> call(real, m, args)));
        }
        return aMap;
    }

    public final void onCreate(Bundle bundle) {
        try {
            View map = getMapFragmentDelegate().onCreateView(null, null, bundle);
            if (map.getParent() == null) {
                addView(map, new ViewGroup.LayoutParams(-1, -1));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void onResume() {
        try { getMapFragmentDelegate().onResume(); } catch (Throwable e) { e.printStackTrace(); }
    }

    public final void onPause() {
        try { getMapFragmentDelegate().onPause(); } catch (Throwable e) { e.printStackTrace(); }
    }

    public final void onDestroy() {
        try {
            getMapFragmentDelegate().onDestroy();
            aMap = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void onLowMemory() {
        try { getMapFragmentDelegate().onLowMemory(); } catch (Throwable e) { e.printStackTrace(); }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        try { getMapFragmentDelegate().onSaveInstanceState(bundle); } catch (Throwable e) { e.printStackTrace(); }
    }

    public void setLayerType(int layerType, Paint paint) {
    }

    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        try { getMapFragmentDelegate().setVisibility(visibility); } catch (Throwable e) { e.printStackTrace(); }
    }

    public void loadWorldVectorMap(boolean load) {
        try { getMapFragmentDelegate().loadWorldVectorMap(load); } catch (Throwable e) { e.printStackTrace(); }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && right > left && bottom > top) {
            loaded = true;
            main.post(() -> {
                for (AMap.OnMapLoadedListener l : loadListeners) l.onMapLoaded();
            });
        }
    }

    // The map takes the touches its native layer would: a tap calls the listeners of the marker there.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float slop = 24 * getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point at = toScreen(marker.getPosition());
            if (marker.isVisible() && Math.abs(at.x - event.getX()) < slop && Math.abs(at.y - event.getY()) < slop) {
                for (AMap.OnMarkerClickListener l : markerListeners) {
                    if (l.onMarkerClick(marker)) break;
                }
                return true;
            }
        }
        return true;
    }

    private Object call(IAMap real, Method m, Object[] args) throws Throwable {
        switch (m.getName()) {
            case "getCameraPosition":
                return camera;
            case "getScalePerPixel":
                return (float) (Math.cos(Math.toRadians(camera.target.latitude)) * 2 * Math.PI * 6378137
                        / (256 * Math.pow(2, camera.zoom)));
            case "getAMapProjection":
                return new Projection(projection);
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                move(((CameraUpdate) args[0]).getCameraUpdateFactoryDelegate());
                if (args[args.length - 1] instanceof AMap.CancelableCallback) {
                    ((AMap.CancelableCallback) args[args.length - 1]).onFinish();
                }
                return null;
            case "setOnCameraChangeListener":
                cameraListeners.clear();
                if (args[0] != null) cameraListeners.add((AMap.OnCameraChangeListener) args[0]);
                return null;
            case "addOnCameraChangeListener":
                cameraListeners.add((AMap.OnCameraChangeListener) args[0]);
                return null;
            case "removeOnCameraChangeListener":
                cameraListeners.remove(args[0]);
                return null;
            case "setOnMarkerClickListener":
                markerListeners.clear();
                if (args[0] != null) markerListeners.add((AMap.OnMarkerClickListener) args[0]);
                return null;
            case "addOnMarkerClickListener":
                markerListeners.add((AMap.OnMarkerClickListener) args[0]);
                return null;
            case "removeOnMarkerClickListener":
                markerListeners.remove(args[0]);
                return null;
            case "setOnMaploadedListener":
                loadListeners.clear();
                if (args[0] != null) loadListeners.add((AMap.OnMapLoadedListener) args[0]);
                return null;
            case "getMapScreenMarkers": {
                List<Marker> shown = new ArrayList<>();
                LatLngBounds screen = projection.getVisibleRegion().latLngBounds;
                for (Marker marker : markers) {
                    if (marker.isRemoved()) markers.remove(marker);
                    else if (marker.isVisible() && (pinned(marker) || screen.contains(marker.getPosition()))) shown.add(marker);
                }
                return shown;
            }
            case "setMyLocationStyle":
                if (args[0] != null) myLocationType = ((MyLocationStyle) args[0]).getMyLocationType();
                break;
            case "setMyLocationType":
                myLocationType = (Integer) args[0];
                break;
            case "setLocationSource":
                if (args[0] != null) args = new Object[]{follow((LocationSource) args[0])};
                break;
            case "clear":
                markers.clear();
                break;
            default:
                break;
        }
        Object result;
        try {
            result = m.invoke(real, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ("addMarker".equals(m.getName()) && result != null) markers.add((Marker) result);
        return result;
    }

    /** A marker set by pixels (its options in view mode) stays on the screen wherever the camera goes. */
    private static boolean pinned(Marker marker) {
        try {
            Method viewMode = MarkerOptions.class.getDeclaredMethod("isViewMode");
            viewMode.setAccessible(true);
            return (Boolean) viewMode.invoke(marker.getOptions());
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The app's location source, whose fixes also centre the camera where the style follows them. */
    private LocationSource follow(LocationSource source) {
        return new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener listener) {
                source.activate(location -> {
                    listener.onLocationChanged(location);
                    if (myLocationType >= MyLocationStyle.LOCATION_TYPE_LOCATE
                            && myLocationType <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
                        setCamera(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom);
                    }
                });
            }

            @Override
            public void deactivate() {
                source.deactivate();
            }
        };
    }

    private void move(AbstractCameraUpdateMessage u) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (u.nowType == Type.zoomBy) {
            zoom += u.amount;
        } else if (u.nowType == Type.scrollBy) {
            target = fromWorld(world(target, zoom)[0] + u.xPixel, world(target, zoom)[1] + u.yPixel, zoom);
        } else if ((u.nowType == Type.newLatLngBounds || u.nowType == Type.newLatLngBoundsWithSize) && u.bounds != null) {
            double[] sw = world(u.bounds.southwest, 0), ne = world(u.bounds.northeast, 0);
            double w = (u.width > 0 ? u.width : width()) - u.paddingLeft - u.paddingRight;
            double h = (u.height > 0 ? u.height : height()) - u.paddingTop - u.paddingBottom;
            double fit = Math.min(w / Math.max(ne[0] - sw[0], 1e-9), h / Math.max(sw[1] - ne[1], 1e-9));
            zoom = (float) (Math.log(fit) / Math.log(2));
            target = fromWorld((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
        } else {
            if (u.cameraPosition != null && u.cameraPosition.target != null) {
                target = u.cameraPosition.target;
            } else if (u.geoPoint != null) {
                DPoint at = VirtualEarthProjection.pixelsToLatLong(u.geoPoint.x, u.geoPoint.y, 20);
                target = new LatLng(at.y, at.x);
            }
            if (!Float.isNaN(u.zoom)) zoom = u.zoom;
        }
        setCamera(target, zoom);
    }

    private void setCamera(LatLng target, float zoom) {
        // Bearing and tilt are always reset to 0 here, and the zoom is clamped to 3–20, unlike
        // AMap, which keeps the bearing and tilt a camera update asks for. For example, a
        // CameraPosition with bearing 90 and tilt 30 lands here as bearing 0 and tilt 0 at its
        // target.
        final CameraPosition moved = new CameraPosition(target, Math.max(3, Math.min(20, zoom)), 0, 0);
        camera = moved;
        main.post(() -> {
            for (AMap.OnCameraChangeListener l : cameraListeners) {
                l.onCameraChange(moved);
                l.onCameraChangeFinish(moved);
            }
        });
    }

    private int width() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    /** Web Mercator pixels of a point at a zoom (256 per tile). */
    private static double[] world(LatLng at, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(at.latitude));
        return new double[]{(at.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private static LatLng fromWorld(double x, double y, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double lat = 90 - Math.toDegrees(2 * Math.atan(Math.exp((y / size - 0.5) * 2 * Math.PI)));
        return new LatLng(lat, x / size * 360 - 180, false);
    }

    private Point toScreen(LatLng at) {
        CameraPosition c = camera;
        double[] p = world(at, c.zoom), centre = world(c.target, c.zoom);
        return new Point((int) Math.round(p[0] - centre[0] + width() / 2.0),
                (int) Math.round(p[1] - centre[1] + height() / 2.0));
    }

    private LatLng fromScreen(Point at) {
        CameraPosition c = camera;
        double[] centre = world(c.target, c.zoom);
        return fromWorld(centre[0] + at.x - width() / 2.0, centre[1] + at.y - height() / 2.0, c.zoom);
    }

    private final IProjection projection = new IProjection() {
        @Override
        public LatLng fromScreenLocation(Point point) {
            return fromScreen(point);
        }

        @Override
        public Point toScreenLocation(LatLng latLng) {
            return toScreen(latLng);
        }

        @Override
        public android.graphics.PointF toMapLocation(LatLng latLng) {
            Point at = toScreen(latLng);
            return new android.graphics.PointF(at.x, at.y);
        }

        @Override
        public VisibleRegion getVisibleRegion() {
            LatLng nearLeft = fromScreen(new Point(0, height())), nearRight = fromScreen(new Point(width(), height()));
            LatLng farLeft = fromScreen(new Point(0, 0)), farRight = fromScreen(new Point(width(), 0));
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
        }

        @Override
        public float toMapLenWithWin(int pixels) {
            // The pixel count comes back unchanged as the map length, unlike AMap, which converts
            // window pixels into a length in map units that depends on the camera.
            return pixels;
        }

        @Override
        public com.amap.api.maps.model.TileProjection fromBoundsToTile(LatLngBounds bounds, int i, int j) {
            // In this stub it always gives null, unlike AMap, which works out the tiles that cover
            // the bounds.
            return null;
        }

        @Override
        public LatLngBounds getMapBounds(LatLng latLng, float zoom) {
            // In this stub it always gives null, unlike AMap, which gives the bounds that the map
            // shows around that point at that zoom.
            return null;
        }

        @Override
        public com.amap.api.maps.model.AMapCameraInfo getCameraInfo() {
            // In this stub it always gives null, unlike AMap, which describes its current camera.
            return null;
        }

        @Override
        public float calculateMapZoomer(LatLng latLng, int i) {
            // Both arguments are ignored and the current camera zoom comes back, unlike AMap,
            // which works out a zoom from the point and the value it is given.
            return camera.zoom;
        }
    };
}
