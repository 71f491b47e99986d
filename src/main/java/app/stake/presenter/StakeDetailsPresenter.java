/*
 * loadStake fires four independent requests, for the gun list, the current price, the price list
 * and the details, and each success stores its result in a field that later calls read.
 * stakeDetails feeds toggleCollect, showShareDialog and the polling tick. gunList feeds both the
 * horizontal list adapter and the lazily built gun popup, and priceList feeds the cached price
 * dialog. setupGunList has to run before the gun list arrives because loadGunList writes into
 * gunAdapter directly. Tapping a gun in either the list or the popup opens charge details only for
 * FREE or INSERTING guns.
 */
package app.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bratanix.study.latte.wx.bean.WeChatShareAimType;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.bean.StakeSubsectionPriceSecondBean;
import com.velvarel.jinzhuang.bean.StakeSubsectionPriceSecondNowBean;
import com.velvarel.jinzhuang.module.charge.activity.ChargeDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.StakeGunAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.dialog.BottomSheetActionDialog;
import app.dialog.TimeParagraphDialog;

import app.stake.popup.GunListPopup;

import app.stake.StakeCardPresenter;
import app.stake.StakeCardView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import app.constant.IntentKey;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.constant.ChargerStatus;

import app.common.util.LoginStateUtils;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;

import app.api.ApiManager;
import app.network.ApiResponse;

import com.velvarel.jinzhuang.event.MessageEvent;
import com.velvarel.jinzhuang.event.EventType;

import wechat.WeChatManager;

import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;

/**
 * Detail screen for one station. It loads guns, current price, price list and details, and polls
 * the gun list while the timer runs. It also toggles the favourite flag and builds WeChat share
 * links.
 */
public class StakeDetailsPresenter extends StakeCardPresenter {

    /**
     * Handle for the 15-second stream started by startGunPolling; detachView and stopGunPolling
     * dispose it.
     */
    private Disposable timerDisposable;

    /**
     * Null until the details request succeeds; showShareDialog and the polling tick skip their
     * work while it is null.
     */
    private StakeDetailsBean.DataBean stakeDetails;

    private TimeParagraphDialog priceDialog;

    /**
     * Built on the first showShareDialog call with that call's bitmap and station id; later calls
     * reuse it unchanged.
     */
    private BottomSheetActionDialog shareDialog;

    /**
     * Created lazily by getGunPopup; loadGunList updates its guns only once it exists.
     */
    private GunListPopup gunDialog;

    private StakeGunAdapter gunAdapter;

    /**
     * Both lists stay null until their requests succeed, and each success replaces the whole list.
     */
    private List<StakeSubsectionPriceSecondBean.DataBean> priceList;
    private List<GunListBean.DataBean> gunList;

    public StakeDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void detachView() {
        // timerDisposable is only assigned in startGunPolling, so it must have run before
        // release.
        timerDisposable.dispose();
        if (gunDialog != null) {
            gunDialog = null;
        }
        super.detachView();
    }

    @Override
    public void toggleCollect() {
        // Toggles the favourite flag: it sends "0" when the station is currently a favourite and
        // "1" otherwise. stakeDetails must already be loaded by loadStake.
        ApiManager.getInstance().changeCollection(stakeDetails.getElecStationId(), stakeDetails.getBooleanCollection() ? "0" : "1")
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        // The local flag flips only after the server accepts the change, so a
                        // failed request leaves the UI as it was; "1" becomes "0" and any other
                        // value becomes "1".
                        stakeDetails.setIsCollection("1".equals(stakeDetails.getIsCollection()) ? "0" : "1");
                        getView().setCollected(stakeDetails.getBooleanCollection());
                        // 通知收藏状态已改变
                        EventBus.getDefault().post(new MessageEvent(EventType.ALTER_STAKE_COLLECT_STATUS));
                    }
                });
    }

    @Override
    public GunListPopup getGunPopup() {
        // Built once, with its selection routed to onGunClick.
        if (gunDialog == null) {
            gunDialog = new GunListPopup(getContext());
            gunDialog.setOnGunSelectedListener(gun -> onGunClick(gun));
        }
        // The guns are pushed on every call, so the popup shows the latest list even if it was
        // built before the gun list arrived.
        gunDialog.setGuns(gunList);
        return gunDialog;
    }

    /**
     * The four requests start in this order but complete independently, so no handler can assume
     * that another field is already filled.
     */
    @Override
    public void loadStake(int stakeId) {
        loadGunList(stakeId);

        loadCostPrice(stakeId);
        loadPriceList(stakeId);

        ApiManager.getInstance().getStakeDetails(stakeId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(StakeDetailsBean bean) {
                        super.onSuccess(bean);
                        // The view is updated before stakeDetails is assigned; the hint check
                        // below allows for null data.
                        getView().showStakeDetailInfo(bean.getData());
                        stakeDetails = bean.getData();

                        // show the station's hint if it has one
                        if (bean.getData() != null && bean.getData().getHint() != null
                                && !bean.getData().getHint().isEmpty()) {
                            getView().showToast(bean.getData().getHint());
                        }
                    }
                });
    }

    @Override
    public TimeParagraphDialog getPriceDialog() {
        // The dialog is built with whatever priceList holds at that moment. A later
        // loadPriceList drops the cached dialog so the next call rebuilds it.
        if (priceDialog == null) {
            priceDialog = new TimeParagraphDialog(getContext(), priceList);
        }
        return priceDialog;
    }

    @Override
    public void setupGunList(RecyclerView recyclerView) {
        // Must exist before the gun list request returns, since loadGunList calls setNewData on
        // it; rows scroll horizontally.
        gunAdapter = new StakeGunAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(gunAdapter);
        gunAdapter.setOnItemClickListener((adapter, view, position) -> onGunItemClick(adapter, view, position));
    }

    @Override
    public void showShareDialog(Bitmap bitmap) {
        // The share link carries the station id, so the details must be loaded first.
        if (stakeDetails == null) {
            ToastUtils.showCenteredToastMessage("桩信息未获取到");
            return;
        }

        if (shareDialog == null) {
            // The two beans share title, thumbnail, description and link and differ only in aim
            // type: DIALOG for a chat and FRIEND_CIRCLE for the circle.
            WeChatShareBean dialogBean = new WeChatShareBean();
            WeChatShareBean circleBean = new WeChatShareBean();

            dialogBean.setAimType(WeChatShareAimType.DIALOG);
            dialogBean.setType(WeChatShareType.URL);
            dialogBean.setTitle("速电");
            dialogBean.setThumb(bitmap);
            dialogBean.setDescription("您的好友向您推荐一个充电站");
            dialogBean.setUrl("https://wxchannel.chargesite.example/saas-wechat/elecGun/listGun?elecStationId="
                    + stakeDetails.getElecStationId());

            circleBean.setType(WeChatShareType.URL);
            circleBean.setTitle("速电");
            circleBean.setThumb(bitmap);
            circleBean.setDescription("您的好友向您推荐一个充电站");
            circleBean.setUrl("https://wxchannel.chargesite.example/saas-wechat/elecGun/listGun?elecStationId="
                    + stakeDetails.getElecStationId());
            circleBean.setAimType(WeChatShareAimType.FRIEND_CIRCLE);

            // One listener serves both targets: a success shows a message and a failure does
            // nothing.
            IWeChatShareCallBack listener = new IWeChatShareCallBack() {
                @Override
                public void shareSuccess() {
                    getView().showMessage("分享成功");
                }

                @Override
                public void shareFailed() {

                }
            };

            // The first action shares to a chat and the second to the circle.
            shareDialog = new BottomSheetActionDialog(getContext())
                    .setFirstListener(view -> shareToFriend(listener, dialogBean, view))
                    .setSecondListener(view -> shareToCircle(listener, circleBean, view));
        }
        shareDialog.show();
    }

    @Override
    public void startGunPolling() {
        // Observable.interval emits its first tick after 15 seconds and then every 15 seconds;
        // each tick reloads the gun list.
        timerDisposable = Observable.interval(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(tick -> onTimerTick(tick));
    }

    @Override
    public void stopGunPolling() {
        // Same precondition as detachView: startGunPolling must have run first.
        timerDisposable.dispose();
    }

    /**
     * Called by loadStake and by each polling tick; each success replaces gunList and pushes it to
     * the card view, the adapter and, if it has been built, the popup.
     */
    private void loadGunList(int stakeId) {
        ApiManager.getInstance().getGunList(stakeId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<GunListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(GunListBean bean) {
                        super.onSuccess(bean);

                        gunList = bean.getData();
                        ((StakeCardView) getView()).showGunList(gunList);

                        gunAdapter.setNewData(gunList);

                        if (gunDialog != null) {
                            gunDialog.setGuns(gunList);
                        }
                    }
                });
    }

    /**
     * Only getCostPrice from the current price data reaches the view.
     */
    private void loadCostPrice(int stakeId) {
        ApiManager.getInstance().getCurrentPrice(stakeId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeSubsectionPriceSecondNowBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeSubsectionPriceSecondNowBean bean) {
                        super.onSuccess(bean);
                        ((StakeCardView) getView()).showDiscountPrices(bean.getData().getCostPrice());
                    }
                });
    }

    private void loadPriceList(int stakeId) {
        ApiManager.getInstance().getPriceList(stakeId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StakeSubsectionPriceSecondBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeSubsectionPriceSecondBean bean) {
                        super.onSuccess(bean);
                        priceList = bean.getData();
                        priceDialog = null;
                    }
                });
    }

    /**
     * Handles a gun picked in the popup. Only FREE and INSERTING open charge details, keyed by the
     * gun number and only when checkLoginOrRedirect returns false; every other status does
     * nothing.
     */
    private void onGunClick(GunListBean.DataBean gun) {
        switch (ChargerStatus.getByType(gun.getUsingStatus())) {
            case FREE:
            case INSERTING:
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    getContext().startActivity(new Intent(getContext(), ChargeDetailsActivity.class)
                            .putExtra(IntentKey.GUN_NO.name(), gun.getGunNo()));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Reads the gun from gunAdapter's current data at the tapped position, so after a poll
     * replaces the list the tap uses the new entry. The status rule is the same as in onGunClick.
     */
    private void onGunItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (ChargerStatus.getByType(gunAdapter.getData().get(position).getUsingStatus())) {
            case FREE:
            case INSERTING:
                if (!LoginStateUtils.checkLoginOrRedirect()) {
                    getContext().startActivity(new Intent(getContext(), ChargeDetailsActivity.class)
                            .putExtra(IntentKey.GUN_NO.name(), gunAdapter.getData().get(position).getGunNo()));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Both share helpers do the same thing; the bean's aim type, not the method, picks the target.
     */
    private static void shareToFriend(IWeChatShareCallBack listener, WeChatShareBean bean, View view) {
        WeChatManager.getInstance().setShareListener(listener).share(bean);
    }

    private static void shareToCircle(IWeChatShareCallBack listener, WeChatShareBean bean, View view) {
        WeChatManager.getInstance().setShareListener(listener).share(bean);
    }

    /**
     * Polls by the station id from the loaded details, so ticks that run before the details arrive
     * do nothing.
     */
    private void onTimerTick(Long aLong) throws Exception {
        // 轮询
        if (stakeDetails != null) {
            loadGunList(stakeDetails.getElecStationId());
        }
    }
}
