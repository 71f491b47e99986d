/*
 * Presenter for two member-account calls, each bound to the view's lifecycle through RxUtils and
 * handled by a JsonObserver. start() requests an ID auth code and, on success, shows the view's
 * loading state and a toast from R.string.has_already_send. loadParams() forwards the caller's
 * params to the refund-apply endpoint and hides the view's loading state once that succeeds.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.presenter.ParamsLoadPresenter;

import java.util.WeakHashMap;

public class AccountActionFragment extends ParamsLoadPresenter {

    /* 加载认证码 */
    @Override
    public void start() {
        MemberAccountApi.getInstance().getIdAuthCode().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext()) {
            @Override
            public void onSuccess(StringBean idAuthCodeBean) {
                super.onSuccess(idAuthCodeBean);

                getView().showLoading();
                ToastUtils.showToastResId(R.string.has_already_send);
            }
        });
    }

    @Override
    public void loadParams(WeakHashMap<String, Object> params) {
        // Passes true as the observer's second argument, unlike the request in start().
        MemberAccountApi.getInstance().saveMemberRefundApply(params).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext(), true) {
            @Override
            public void onSuccess(StringBean s) {
                super.onSuccess(s);
                getView().hideLoading();
            }
        });
    }

    public AccountActionFragment(Context context) {
        super(context);
    }
}
