/*
 * Submits a cooperation inquiry: the four form values are posted as parameters to the
 * cooperation/saveCooperation endpoint, and on success the view switches to its content state.
 */
package app.presenter2;

import android.content.Context;

import app.common.util.RxUtils;
import http.HttpRequest;
import app.network.ApiResponse;
import app.presenter.PagePresenter;
import com.velvarel.jinzhuang.net.JsonObserver;

//合作事宜
public class CooperationPresenter extends PagePresenter {

    /**
     * 合作事宜
     */
    @Override
    public void loadPage(String linkMan, String linkWay, String city, String content) {
        // Only success is handled here; errors get whatever handling JsonObserver provides by
        // default.
        HttpRequest.builder()
                .url("cooperation/saveCooperation")
                .params("linkMan", linkMan)
                .params("linkWay", linkWay)
                .params("city", city)
                .params("content", content)
                .build()
                .post()
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        super.onSuccess(data);
                        getView().showContent();
                    }
                });
    }

    public CooperationPresenter(Context context) {
        super(context);
    }

}
