/*
 * Wraps one battery lookup: listPageBatteryByCarNum sends the car number as its only parameter
 * through the inherited get. getInstance returns one shared instance, created lazily by the nested
 * holder class.
 */
package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

public class BatteryApi extends HttpRequester {

    public Observable<String> listPageBatteryByCarNum(final String carNum) {
        final String endpointUrl = "battery/listPageByBatteryTotalDataRequestVo";
        final String[] keys = new String[]{
                "carNum"
        };
        final Object[] values = new Object[]{
                carNum
        };
        return get(endpointUrl, buildParamsMap(keys, values));
    }

    public static BatteryApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final BatteryApi INSTANCE = new BatteryApi();
    }

}
