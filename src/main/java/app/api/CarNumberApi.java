/*
 * Issues the car-number requests: saving or updating a plate, deleting one, paging through saved
 * plates, marking or reading the default plate, and fetching the brand and type list. Each method
 * pairs an endpoint path with its parameters and sends them through the inherited post.
 * getInstance hands out one shared instance held by the nested holder class.
 */
package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

import java.util.WeakHashMap;

public class CarNumberApi extends HttpRequester {

    /**
     * numberId is a boxed Integer, so a caller may pass null here, unlike the int ids taken by
     * deleteCarNumber and updateDefaultCarNumber.
     */
    public Observable<String> saveOrUpdateCarNumber(final Integer numberId, final String carArea, final String carLetter, final String carProperties,
                                                     final String carNum, final String carType, final String vin) {
        final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        final String endpointUrl = "carNumber/saveOrUpdateCarNumber";
        final String[] keys = new String[]{
                "numberId",
                "carArea",
                "carLetter",
                "carProperties",
                "carNum",
                "carType",
                "vin"
        };
        // The values must stay in the same order as the keys array above; reordering only one of
        // the two arrays would send each value under the wrong name.
        final Object[] values = new Object[]{
                numberId,
                carArea,
                carLetter,
                carProperties,
                carNum,
                carType,
                vin
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> deleteCarNumber(final int numberId) {
        final String endpointUrl = "carNumber/deleteCarNumber";
        // A single key goes through buildParams rather than the key and value array form.
        return post(endpointUrl, buildParams("numberId", numberId));
    }

    public Observable<String> listPageCarNumber(final int pageNum, final int pageSize) {
        final String endpointUrl = "carNumber/listPageCarNumber";
        final String[] keys = new String[]{
                "pageNum",
                "pageSize"
        };
        final Object[] values = new Object[]{
                pageNum,
                pageSize
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> updateDefaultCarNumber(final int numberId) {
        final String endpointUrl = "carNumber/updateDefaultCarNumber";
        return post(endpointUrl, buildParams("numberId", numberId));
    }

    public Observable<String> listBrandAndTypeForAll() {
        final String endpointUrl = "carBrand/listBrandAndTypeForAll2";
        // There are no arguments, so null is passed in place of a parameter map.
        return post(endpointUrl, null);
    }

    /**
     * The holder class is initialized by the JVM on the first call here, so the instance is
     * created lazily and once, without explicit locking.
     */
    public static CarNumberApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Observable<String> selectDefaultCarNumber() {
        final String endpointUrl = "carNumber/selectDefaultCarNumber";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final CarNumberApi INSTANCE = new CarNumberApi();
    }

}
