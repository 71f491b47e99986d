package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.R;

import app.constant.SubAccountAuditStatus;
import app.presenter.BaseAuditStatusPresenter;

public class AccountStatusPresenter extends BaseAuditStatusPresenter {

    /**
     * Maps the page number to an audit status via SubAccountAuditStatus.getByType. A status with
     * no case here leaves the view unchanged.
     */
    @Override
    public void load(int page) {
        switch (SubAccountAuditStatus.getByType(page)) {
            case SON_CHECKING:
                getView().showChecking(getContext().getString(R.string.hint_ent_audit_pending));
                break;
            case SON_PASSED:
                getView().showPassed();
                break;
            case SON_BACK:
                getView().showBack();
                break;
            case SON_NOT_APPLY:
                getView().showNotApplied();
                break;
            // Main checking uses the same showChecking as SON_CHECKING, but with the waiting hint
            // instead of the pending one.
            case MAIN_CHECKING:
                getView().showChecking(getContext().getString(R.string.hint_ent_audit_wait));
                break;
            case MAIN_BACK:
                getView().showMainBack();
                break;
            case MAIN_NOT_APPLY:
                getView().showNotApplied();
                break;
            default:
                break;
        }
    }

    public AccountStatusPresenter(Context context) {
        super(context);
    }
}
