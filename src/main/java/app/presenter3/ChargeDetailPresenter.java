/*
 * Abstract presenter for the charge detail screen, bound to ChargeDetailView. Subclasses implement
 * loading, paging, charge requests and order submission. submitOrder takes the account type as an
 * AccountType constant.
 */
package app.presenter3;

import android.content.Context;

import app.base.BasePresenter;
import app.constant.AccountType;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ChargeDetailPresenter extends BasePresenter<ChargeDetailView, BaseModel> {
    public ChargeDetailPresenter(Context context) {
        super(context);
    }

    public abstract void loadDetails();

    public abstract void loadMore();

    public abstract void requestCharge(String regionId, String pileType);

    public abstract void submitOrder(AccountType accountType, String payWay, int useBalance, String couponId);
}
