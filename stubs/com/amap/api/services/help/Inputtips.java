// Stand-in for the AMap search SDK's Inputtips (the served one asks AMap's servers, not reachable
// here): it suggests the places in stubs/amap/pois.json (or the file named by -Damap.pois) whose
// name, address or type holds the typed keyword, within the query's city, and reports on the main
// thread as the real one does.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class Inputtips {

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public final void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public final void requestInputtipsAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                tips = search();
            } catch (Exception e) {
                code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
            }
            final List<Tip> t = tips;
            final int c = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onGetInputtips(t, c);
                }
            });
        }).start();
    }

    private List<Tip> search() throws Exception {
        List<Tip> tips = new ArrayList<>();
        String key = query.getKeyword() == null ? "" : query.getKeyword().trim();
        String city = query.getCity() == null ? "" : query.getCity();
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(System.getProperty("amap.pois", "stubs/amap/pois.json"))), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                boolean ok = str(p, "title").contains(key) || str(p, "snippet").contains(key) || str(p, "type").contains(key);
                // The city always filters here, by prefix, and an empty city keeps every place. In
                // AMap, the query's city limits the tips only when its city limit is set;
                // otherwise it just favours that city's places.
                if (ok && str(p, "city").startsWith(city)) {
                    Tip tip = new Tip();
                    tip.setID(str(p, "id"));
                    tip.setName(str(p, "title"));
                    tip.setAddress(str(p, "snippet"));
                    tip.setDistrict(str(p, "city") + str(p, "adName"));
                    tip.setPostion(new LatLonPoint(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
                    tips.add(tip);
                }
            }
        }
        return tips;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
