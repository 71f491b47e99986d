package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import java.util.WeakHashMap;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.presenter.BaseMemberTransferPresenter;

import event.EventType;
import event.MessageEvent;

import eventbus.EventBus;

public class MemberTransferPresenter extends BaseMemberTransferPresenter {
    public MemberTransferPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadParams(WeakHashMap<String, Object> weakHashMap) {
        MemberAccountApi.getInstance().saveAndUpdateTransferWays(weakHashMap).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext()) {
            @Override
            public void onSuccess(StringBean stringBean) {
                super.onSuccess(stringBean);
                EventBus.getInstance().post(new MessageEvent(EventType.REF_MEMBER_TRANSFER));
                getView().finish();
            }
        });
    }
}
