/*
 * Turns an audit status code into one view call. load's int argument is not used as a page number:
 * SubAccountAuditStatus.getByType looks it up as a type, and each status selects a single view
 * method.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.R;

import app.constant.SubAccountAuditStatus;
import app.presenter.PagedLoadPresenter;

public class AccountStatusPresenter extends PagedLoadPresenter {

    @Override
    public void load(int page) {
        // Both not-applied cases, sub and main, call showEmpty, while the two checking states show
        // different hint strings. Any status not listed leaves the view unchanged.
        switch (SubAccountAuditStatus.getByType(page)) {
            case SON_CHECKING:
                getView().showText(getContext().getString(R.string.hint_ent_audit_pending));
                break;
            case SON_PASSED:
                getView().clear();
                break;
            case SON_BACK:
                getView().hideLoading();
                break;
            case SON_NOT_APPLY:
                getView().showEmpty();
                break;
            case MAIN_CHECKING:
                getView().showText(getContext().getString(R.string.hint_ent_audit_wait));
                break;
            case MAIN_BACK:
                getView().showLoading();
                break;
            case MAIN_NOT_APPLY:
                getView().showEmpty();
                break;
            default:
                break;
        }
    }

    public AccountStatusPresenter(Context context) {
        super(context);
    }
}
