/*
 * Fetches one page of super VIP payment records, twenty at a time, and passes the page's data to
 * the view.
 */
package presenter;

import android.content.Context;

import com.velvarel.jinzhuang.bean.SuperVipHistoryBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.VipApi;
import app.common.util.RxUtils;
import app.presenter.SuperVipHistoryPresenter;

/**
 * Loads one page of the member's super VIP purchases and hands it to the history screen.
 */
public class VipPayHistoryPresenter extends SuperVipHistoryPresenter {

    private static final int PAGE_SIZE = 20;

    public VipPayHistoryPresenter(Context context) {
        super(context);
    }

    @Override
    public void load(int page) {
        // The page number is passed through as given. The request is composed with the transformer
        // that RxUtils builds from the view before it is subscribed.
        VipApi.getInstance().listPageSuperVipPayRecord(page, PAGE_SIZE)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<SuperVipHistoryBean>(getContext()) {
                    @Override
                    public void onSuccess(SuperVipHistoryBean bean) {
                        // The base onSuccess runs before the view gets the data.
                        super.onSuccess(bean);
                        getView().showHistory(bean.getData());
                    }
                });
    }
}
