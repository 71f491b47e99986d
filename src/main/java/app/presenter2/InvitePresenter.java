/*
 * Fetches the invite count when start is called, binds the request to the view's lifecycle, and
 * passes the result to the view's showCount.
 */
package app.presenter2;

import android.content.Context;

import app.api.InviteApi;
import app.common.util.RxUtils;
import app.presenter.InviteCountPresenter;

import com.velvarel.jinzhuang.bean.InviteCountBean;
import com.velvarel.jinzhuang.net.JsonObserver;

public class InvitePresenter extends InviteCountPresenter {

    public InvitePresenter(Context context) {
        super(context);
    }

    @Override
    public void start() {
        InviteApi.getInstance().getInviteCount()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InviteCountBean>(getContext()) {
                    @Override
                    public void onSuccess(InviteCountBean bean) {
                        super.onSuccess(bean);
                        // A missing data object skips the update, so showCount here never receives
                        // null.
                        if(bean.getData()!=null) {
                            getView().showCount(bean.getData());
                        }
                    }
                });
    }
}
