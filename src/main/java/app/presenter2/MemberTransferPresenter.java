/*
 * Saves the member's transfer settings from the given parameter map. When the server confirms, it
 * posts REF_MEMBER_TRANSFER on the EventBus so listening screens can reload, then calls the view's
 * onClick.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import java.util.WeakHashMap;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.presenter.ParamsPresenter;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MemberTransferPresenter extends ParamsPresenter {
    public MemberTransferPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadParams(WeakHashMap<String, Object> weakHashMap) {
        MemberAccountApi.getInstance().saveAndUpdateTransferWays(weakHashMap).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext()) {
            @Override
            public void onSuccess(StringBean stringBean) {
                super.onSuccess(stringBean);
                // Both the event and the view callback run only on success.
                EventBus.getDefault().post(new MessageEvent(EventType.REF_MEMBER_TRANSFER));
                getView().onClick();
            }
        });
    }
}
