/*
 * Checks VIP status on start and reports it to the view through showResult. setItem starts a VIP
 * prepayment and passes the returned order data and pay type to the view's showPay.
 */
package app.presenter2;

import android.content.Context;

import app.api.MemberAccountApi;
import app.api.VipApi;
import app.common.util.LoginStateUtils;
import app.common.util.RxUtils;
import app.dialog.LoadingDialogManager;
import app.presenter.PayBpPresenter;

import com.velvarel.jinzhuang.bean.PayBpBean;
import com.velvarel.jinzhuang.bean.VipInfoBean;
import com.velvarel.jinzhuang.net.JsonObserver;

public class VipPayPresenter extends PayBpPresenter {

    public VipPayPresenter(Context context) {
        super(context);
    }

    @Override
    public void start() {
        VipApi.getInstance().getVipInfo()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<VipInfoBean>(getContext(),false) {
                    @Override
                    public void onSuccess(VipInfoBean bean) {
                        super.onSuccess(bean);
                        // The super-VIP flag comes from locally stored login state, not from this
                        // response; it only picks the message text.
                        boolean isSuperVip = LoginStateUtils.isSuperVip();
                        // A non-null memberVip counts as success; the data object itself must not
                        // be null.
                        if (bean.getData().getMemberVip() != null) {
                            if (isSuperVip) {
                                getView().showResult(true, "开通成功");
                            } else {
                                getView().showResult(true, "");
                            }
                        } else {
                            getView().showResult(false, "");
                        }
                    }
                });
    }

    @Override
    public void setItem(String value, int payType) {
        // The loading dialog is shown before the prepay request is sent.
        LoadingDialogManager.showDefault(getContext(),false);
        MemberAccountApi.getInstance().prePayVip(value, payType)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<PayBpBean>(getContext()) {
                    @Override
                    public void onSuccess(PayBpBean bean) {
                        super.onSuccess(bean);
                        // The pay type goes back as a string, e.g. 2 becomes "2".
                        getView().showPay(bean.getData(),payType+"");
                    }
                });
    }
}
