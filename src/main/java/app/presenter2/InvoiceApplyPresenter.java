/*
 * Submits a company invoice request built from the given parameter map, with the observer's dialog
 * flag set to true. Whether the server rejects or accepts the request, the view's onClick is
 * called and REF_ENT_INVOICE_DATA is posted so subscribers reload invoice data; only success shows
 * the review toast.
 */
package app.presenter2;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;

import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import java.util.WeakHashMap;

import app.api.InvoiceApi;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;
import app.presenter.ParamsSubmitPresenter;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;

public class InvoiceApplyPresenter extends ParamsSubmitPresenter {

    public InvoiceApplyPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadParams(WeakHashMap<String, Object> params) {
        InvoiceApi.getInstance()
                .addEntInvoice(params)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), true) {
                    @Override
                    public void showError(StringBean error) {
                        super.showError(error);
                        // A rejection follows the same closing steps as a success, apart from the
                        // centred toast.
                        getView().onClick();
                        EventBus.getDefault().post(new MessageEvent(EventType.REF_ENT_INVOICE_DATA));
                    }

                    @Override
                    public void onSuccess(StringBean data) {
                        super.onSuccess(data);
                        ToastUtils.showCenteredToastMessage("申请成功，请等待工作人员审核");
                        getView().onClick();
                        EventBus.getDefault().post(new MessageEvent(EventType.REF_ENT_INVOICE_DATA));
                    }
                });
    }
}
