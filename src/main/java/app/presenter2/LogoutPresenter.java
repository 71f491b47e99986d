/*
 * Closes the user's account on the server through logoff and, after confirmation, tears down local
 * session state. On success it unbinds the push account, runs the model's key clearing, updates
 * the view, broadcasts OUT_LOGIN on the EventBus and shows a success toast.
 */
package app.presenter2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.account.LegacyKeysClearer;
import app.api.LoginApi;
import app.common.util.PushUtils;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.presenter.TaskPresenter;

import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class LogoutPresenter extends TaskPresenter {
    private PackageInfo packageInfo = null;

    public LogoutPresenter(Context context) {
        super(context);
        try {
            packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // start depends on this model: its onClick clears the stored keys through
        // LegacyKeysClearer.
        setModel(new LegacyKeysClearer());
    }

    @Override
    public void start() {
        LoginApi.getInstance().logoff().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext()) {
            @Override
            public void onSuccess(StringBean stringBean) {
                super.onSuccess(stringBean);
                // Local cleanup runs only once the server accepts the logoff; a failed request
                // leaves the session untouched.
                PushUtils.unbindAccount2();
                getModel().onClick();
                getView().showLoading();
                EventBus.getDefault().post(new MessageEvent(EventType.OUT_LOGIN));
                ToastUtils.showToastMessage(getContext().getString(R.string.succeed_in_logoff));
            }
        });
    }
}
