/*
 * Shows the user's multi-charge application status and decides where a tap leads. showCenter uses
 * the supplied center data or fetches it, then updateElecManyStatus picks a label, a colour and a
 * click action; start later runs whatever action was chosen. Each action opens ManyChargeActivity
 * with an ApproveStatus type that tells it which state to show, and an approved status has no
 * action.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.MemberProfileApi;
import app.common.util.RxUtils;
import app.constant.ApproveStatus;
import app.presenter.MyCenterPresenter;

import app.constant.IntentKey;

public class ManyChargeStatusPresenter extends MyCenterPresenter {
    /**
     * Replaced on every status update; start invokes it with a null view, so the handlers never
     * read their argument.
     */
    private View.OnClickListener clickAction;

    public ManyChargeStatusPresenter(Context context) {
        super(context);
    }

    private void onRejectClick(View view) {
        getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(ApproveStatus.REJECT.getType())));
    }

    private void onUncheckClick(View view) {
        getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(ApproveStatus.UNCHECK.getType())));
    }

    private void updateElecManyStatus(MyCenterBean.DataBean data) {
        int i;
        // Apply is the default action, replaced below for the reviewing and rejected states.
        this.clickAction = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ManyChargeStatusPresenter.this.onApplyClick(view);
            }
        };
        int colorRes = R.color.online_status;
        // The status is looked up only when one exists and the type is "0"; any other type, or no
        // status, shows the apply label, e.g. type "1" with a rejected status still shows apply.
        if (data.getApplyElecManyStatus() == null || !"0".equals(data.getApplyElecManyType())) {
            i = R.string.apply_now;
        } else {
            switch (ApproveStatus.getByType(data.getApplyElecManyStatus())) {
                case UNCHECK:
                    i = R.string.in_review;
                    colorRes = R.color.online_status;
                    this.clickAction = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ManyChargeStatusPresenter.this.onUncheckClick(view);
                        }
                    };
                    break;
                case REJECT:
                    colorRes = R.color.colorAlarm;
                    i = R.string.declined;
                    this.clickAction = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ManyChargeStatusPresenter.this.onRejectClick(view);
                        }
                    };
                    break;
                case PASS:
                    i = R.string.agreed;
                    colorRes = R.color.oil_online;
                    // Approved: nothing to open, so start does nothing.
                    this.clickAction = null;
                    break;
                // Any other status keeps the apply action set above.
                default:
                    i = R.string.apply_now;
                    colorRes = R.color.online_status;
                    break;
            }
        }
        // The colour resource goes first, then the label's string resource.
        getView().setSize(colorRes, i);
    }

    @Override
    public void start() {
        View.OnClickListener onClickListener = this.clickAction;
        if (onClickListener != null) {
            onClickListener.onClick(null);
        }
    }

    @Override
    public void showCenter(MyCenterBean.DataBean dataBean) {
        // Supplied data avoids a request; null triggers a personal center fetch.
        if (dataBean != null) {
            updateElecManyStatus(dataBean);
        } else {
            MemberProfileApi.getInstance().selectPersonCenter().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<MyCenterBean>(getContext()) {
                @Override
                public void onSuccess(MyCenterBean myCenterBean) {
                    super.onSuccess(myCenterBean);
                    updateElecManyStatus(myCenterBean.getData());
                }
            });
        }
    }

    private void onApplyClick(View view) {
        getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), ApproveStatus.UN_APPLY.getType()));
    }
}
