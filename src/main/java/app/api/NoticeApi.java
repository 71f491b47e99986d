/*
 * Pages through activity and tenant notices and fetches one open notice. Every call posts through
 * the inherited post, and getInstance returns one shared instance.
 */
package app.api;

import app.network.HttpRequester;

import app.util.common.ActivityNavigator;

import io.reactivex.Observable;

public class NoticeApi extends HttpRequester {

    /**
     * Both list methods take pageNum then pageSize but list pageSize first in the arrays. Pairing
     * follows array position, so (1, 20) sends pageSize 20 and pageNum 1.
     */
    public Observable<String> listPageActivityNotice(final int pageNum, final int pageSize) {
        final String endpointUrl = "msg/listPageActivityNotice";
        final String[] keys = new String[]{
                "pageSize",
                "pageNum"
        };
        final Object[] values = new Object[]{
                pageSize,
                pageNum
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> listPageTenantNotice(final int pageNum, final int pageSize) {
        final String endpointUrl = "msg/listPageTenantNotice";
        final String[] keys = new String[]{
                "pageSize",
                "pageNum"
        };
        final Object[] values = new Object[]{
                pageSize,
                pageNum
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public static NoticeApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * No parameters; a null map is posted.
     */
    public Observable<String> getNotice() {
        final String endpointUrl = "msg/open/notice";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final NoticeApi INSTANCE = new NoticeApi();
    }

}
