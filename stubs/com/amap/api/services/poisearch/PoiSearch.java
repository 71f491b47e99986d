// Stand-in for the AMap search SDK's PoiSearch (the served one asks AMap's servers, not reachable
// here): it searches the places in stubs/amap/pois.json (or the file named by -Damap.pois) by
// keyword (name, address or type), within the query's city and the bound's circle, nearest to the
// bound's centre first, one page at a time, and reports on the main thread as the real one does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = search();
            } catch (Exception e) {
                result = PoiResult.createPagedResult(query, bound, null, null, query.pageSize, 0, new ArrayList<>());
                code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
            }
            final PoiResult r = result;
            final int c = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(r, c);
                }
            });
        }).start();
    }

    private PoiResult search() throws Exception {
        JsonArray all;
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(System.getProperty("amap.pois", "stubs/amap/pois.json"))), StandardCharsets.UTF_8)) {
            all = JsonParser.parseReader(in).getAsJsonArray();
        }
        List<JsonObject> found = new ArrayList<>();
        String key = query.keyword == null ? "" : query.keyword.trim();
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            boolean ok = key.isEmpty() || str(p, "title").contains(key) || str(p, "snippet").contains(key)
                    || str(p, "type").contains(key);
            ok &= query.city == null || query.city.isEmpty() || query.city.equals(str(p, "city"));
            ok &= bound == null || distance(p, bound.center) <= bound.range;
            if (ok) {
                found.add(p);
            }
        }
        if (bound != null) {
            Collections.sort(found, Comparator.comparingDouble(p -> distance(p, bound.center)));
        }
        int size = Math.max(1, query.pageSize);
        int from = Math.min(found.size(), (Math.max(1, query.pageNum) - 1) * size);
        ArrayList<PoiItem> page = new ArrayList<>();
        for (JsonObject p : found.subList(from, Math.min(found.size(), from + size))) {
            PoiItem item = new PoiItem(str(p, "id"), new LatLonPoint(p.get("latitude").getAsDouble(),
                    p.get("longitude").getAsDouble()), str(p, "title"), str(p, "snippet"));
            item.setAdName(str(p, "adName"));
            item.setTypeDes(str(p, "type"));
            item.setTel(str(p, "tel"));
            page.add(item);
        }
        return PoiResult.createPagedResult(query, bound, null, null, size, (found.size() + size - 1) / size, page);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double distance(JsonObject p, LatLonPoint c) {
        double lat = p.get("latitude").getAsDouble();
        double lon = p.get("longitude").getAsDouble();
        double dLat = Math.toRadians(lat - c.getLatitude());
        double dLon = Math.toRadians(lon - c.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(c.getLatitude()))
                * Math.cos(Math.toRadians(lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category argument is ignored in this stub, so only keyword, city and bound filter
         * places. AMap's Query also matches the POI type given there.
         */
        public Query(String query, String ctgr) {
            this(query, ctgr, null);
        }

        public Query(String query, String ctgr, String city) {
            this.keyword = query;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Ignored in this stub: a non-empty city always keeps only places whose city equals it
         * exactly. In AMap, the city limits results only when this is set to true, and otherwise
         * it only favours that city.
         */
        public void setCityLimit(boolean isLimit) {
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        /**
         * The sort flag is ignored in this stub, so a bound always sorts its places nearest first.
         * In AMap, passing false sorts them by relevance instead.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this(center, radiusInMeters);
        }
    }
}
