/*
 * Sends a multi-charge apply-or-cancel request carrying the user's reason, bound to the view's
 * lifecycle, and tells the view through showEmpty once the server confirms it; nothing else
 * happens on success.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.ElecMemberApi;
import app.common.util.RxUtils;
import app.presenter.TextLoadPresenter;

public class ConfirmDeletePresenter extends TextLoadPresenter {
    public ConfirmDeletePresenter(Context context) {
        super(context);
    }

    @Override
    public void applyOrCancelElecMany(String reason) {
        ElecMemberApi.getInstance().applyOrCancelElecMany(reason).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StringBean>(getContext()) {
            @Override
            public void onSuccess(StringBean stringBean) {
                super.onSuccess(stringBean);
                getView().showEmpty();
            }
        });
    }
}
