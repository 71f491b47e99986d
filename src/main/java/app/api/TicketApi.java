/*
 * Pages through expired and current tickets and reads the registration ticket. The two list calls
 * take their paging from a PageCounter, and every call posts through the inherited post.
 */
package app.api;

import app.network.HttpRequester;

import app.util.common.ActivityNavigator;

import paging.PageCounter;

import io.reactivex.Observable;

public class TicketApi extends HttpRequester {

    /**
     * getPageNum and getPageSize are each read once while building the request. A null pageCounter
     * throws NullPointerException before any request is made.
     */
    public Observable<String> listPageExpiredTicket(final PageCounter pageCounter) {
        final String endpointUrl = "ticket/listPageExpiredTicket";
        final String[] keys = new String[]{
                "pageNum",
                "pageSize"
        };
        final Object[] values = new Object[]{
                pageCounter.getPageNum(),
                pageCounter.getPageSize()
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public Observable<String> listPageTicket(final PageCounter pageCounter) {
        final String endpointUrl = "ticket/listPageTicket";
        final String[] keys = new String[]{
                "pageNum",
                "pageSize"
        };
        final Object[] values = new Object[]{
                pageCounter.getPageNum(),
                pageCounter.getPageSize()
        };
        return post(endpointUrl, buildParamsMap(keys, values));
    }

    public static TicketApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * No parameters; a null map is posted.
     */
    public Observable<String> selectRegisterTicket() {
        final String endpointUrl = "ticket/open/selectRegisterTicket";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final TicketApi INSTANCE = new TicketApi();
    }

}
