/*
 * Maps an account-application status code to one view call: the two checking states share one
 * checking screen with a sub-account or main-account label, and the other states each pick a
 * success, failure or not-applied screen.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.mine.contract.CompanyAccountContract;
import com.velvarel.jinzhuang.type.CompanyAccountApplyType;

public class CompanyAccountPresenter extends CompanyAccountContract.Presenter {

    public CompanyAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void getShow(int status) {
        // Both not-applied states lead to the same screen, and any status whose type has no case
        // here falls to the empty default and leaves the view unchanged.
        switch (CompanyAccountApplyType.getByType(status)) {
            case SON_CHECKING:
                getmView().showChecking(getContext().getString(R.string.bind_son_account));
                break;
            case SON_PASSED:
                getmView().showSonApplySuccess();
                break;
            case SON_BACK:
                getmView().showSonApplyFailed();
                break;
            case SON_NOT_APPLY:
                getmView().showNotApply();
                break;
            case MAIN_CHECKING:
                getmView().showChecking(getContext().getString(R.string.apply_main_account));
                break;
            case MAIN_BACK:
                getmView().showMainApplyFailed();
                break;
            case MAIN_NOT_APPLY:
                getmView().showNotApply();
                break;
            default:
        }
    }

}
