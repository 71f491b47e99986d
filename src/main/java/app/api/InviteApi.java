/*
 * Fetches invite data. getInviteRecord sends one inviteGainType filter and getInviteCount sends no
 * parameters, both through post. getInstance returns one shared, lazily created instance.
 */
package app.api;

import app.network.HttpRequester;

import io.reactivex.Observable;

public class InviteApi extends HttpRequester {

    public Observable<String> getInviteRecord(final int inviteGainType) {
        final String endpointUrl = "invite/getInviteRecord";
        return post(endpointUrl, buildParamsMap(new String[]{"inviteGainType"}, new Object[]{inviteGainType}));
    }

    public static InviteApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Observable<String> getInviteCount() {
        final String endpointUrl = "invite/getInviteCount";
        return post(endpointUrl, null);
    }

    private static class SingletonHolder {
        private static final InviteApi INSTANCE = new InviteApi();
    }

}
