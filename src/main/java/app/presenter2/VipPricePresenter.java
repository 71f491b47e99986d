/*
 * Loads super-VIP price tiers on start, sorted by card duration, and loads saved-amount info on
 * stop; each result reaches the view only when data is present.
 */
package app.presenter2;

import android.content.Context;

import app.api.VipApi;
import app.common.util.RxUtils;
import app.presenter.SuperVipPresenter;

import com.velvarel.jinzhuang.bean.SuperVipPriceBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;
import com.velvarel.jinzhuang.net.JsonObserver;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

public class VipPricePresenter extends SuperVipPresenter {

    public VipPricePresenter(Context context) {
        super(context);
    }

    @Override
    public void start() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // A new map is built per call, always asking for card type "4".
        params.put("superCardType", "4");
        VipApi.getInstance().getSuperVipPrice(params)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<SuperVipPriceBean>(getContext()) {
                    @Override
                    public void onSuccess(SuperVipPriceBean bean) {
                        super.onSuccess(bean);
                        if (bean.getData() != null) {
                            // Sorting assumes the price list is non-null whenever data is.
                            List<SuperVipPriceBean.TenantUgsSuperLevelPrices> data = bean.getData().getTenantUgsSuperLevelPrices();
                            Collections.sort(data, new Comparator<SuperVipPriceBean.TenantUgsSuperLevelPrices>() {
                                @Override
                                public int compare(SuperVipPriceBean.TenantUgsSuperLevelPrices o1, SuperVipPriceBean.TenantUgsSuperLevelPrices o2) {
                                    // Parsed as integers so durations sort numerically: "90" comes
                                    // before "365", which a string compare would reverse; a
                                    // non-numeric value throws NumberFormatException.
                                    return Integer.parseInt(o1.getCardExpireDay()) -Integer.parseInt(o2.getCardExpireDay());
                                }
                            });
                            // The sorted list is stored back before the view receives the data.
                            bean.getData().setTenantUgsSuperLevelPrices(data);
                            getView().showPrice(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void stop() {
        // Despite the method name, this issues a request rather than releasing anything.
        VipApi.getInstance().getVipSaveInfo().compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<VipSaveInfoBean>(getContext(),false) {
                    @Override
                    public void onSuccess(VipSaveInfoBean bean) {
                        super.onSuccess(bean);
                        if(bean.getData()!=null) {
                            getView().showSaveInfo(bean.getData());
                        }
                    }
                });
    }
}
