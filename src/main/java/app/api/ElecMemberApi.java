/*
 * Issues two member requests through post: paging through orders by pageNum and pageSize, and
 * sending a reason string to one endpoint. getInstance returns the one shared instance.
 */
package app.api;

import app.network.HttpRequester;

import app.util.common.ActivityNavigator;

import io.reactivex.Observable;

public class ElecMemberApi extends HttpRequester {

    public Observable<String> listPageOrder(final int pageNum, final int pageSize) {
        final String endpointUrl = "charge/listPageOrder";
        // The keys list pageNum then pageSize, matching the parameter order, whereas some sibling
        // classes list pageSize first.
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

    public Observable<String> applyOrCancelElecMany(final String reason) {
        final String endpointUrl = "member/applyOrCancelElecMany";
        return post(endpointUrl, buildParamsMap(new String[]{"reason"}, new Object[]{reason}));
    }

    public static ElecMemberApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ElecMemberApi INSTANCE = new ElecMemberApi();
    }

}
