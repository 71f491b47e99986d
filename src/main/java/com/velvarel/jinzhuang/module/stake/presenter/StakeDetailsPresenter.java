/*
 * Drives a charging-station detail screen. getStakeInfo starts three independent requests for one
 * station id (details, gun list and time-slot prices) and either hands each result to the view or
 * keeps it for later dialogs. init must run before any gun list arrives, because that request's
 * success callback writes into gunAdapter. The stored details object supplies the station id for
 * the favourite toggle, the 15-second gun polling and sharing. Tapping a free or inserting gun, in
 * the row or in the popup, opens ChargeDetailsActivity with that gun number unless a login is
 * still needed.
 */
package com.velvarel.jinzhuang.module.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bratanix.study.latte.config.IntentKey;
import com.bratanix.study.latte.wx.WeChatAPI;
import com.bratanix.study.latte.wx.bean.WeChatShareAimType;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;
import com.velvarel.jinzhuang.api.StakeApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.GunListBean;
import com.velvarel.jinzhuang.bean.StakeDetailsBean;
import com.velvarel.jinzhuang.bean.StakeSubsectionPriceBean;
import com.velvarel.jinzhuang.event.BaseEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.charge.activity.ChargeDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.StakeGunAdapter;
import com.velvarel.jinzhuang.module.stake.contract.StakeDetailsContract;
import com.velvarel.jinzhuang.net.NetConstants;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.GunType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.utils.UserUtils;
import com.velvarel.jinzhuang.widget.dialog.ShareWeChatBottomDialog;
import com.velvarel.jinzhuang.widget.dialog.TimeParagraphDialog;
import com.velvarel.jinzhuang.widget.popup.StakeGunListPop;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class StakeDetailsPresenter extends StakeDetailsContract.Presenter {
    private StakeGunAdapter gunAdapter;
    private StakeGunListPop stakeGunListPop;
    /**
     * Set only when the details request succeeds. alterCollectStatues dereferences it directly,
     * while polling and sharing check it for null first.
     */
    private StakeDetailsBean.DataBean stakeDetailsBean;
    /**
     * Last loaded gun list, shared by the row adapter and the popup. It stays null until the first
     * gun list request succeeds.
     */
    private List<GunListBean.DataBean> gunListBean;
    private StakeSubsectionPriceBean.DataBean subsectionPriceData;

    /**
     * Holds the 15-second polling subscription from startTransferGunStatus, which
     * stopTransferGunStatus and detachView dispose.
     */
    private Disposable disposable;

    private ShareWeChatBottomDialog shareStakeDialog;

    private TimeParagraphDialog timePriceDialog;

    public StakeDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void init(RecyclerView mGunRecycler) {
        // Starts with no data; rows appear when the gun list callback calls setNewData.
        gunAdapter = new StakeGunAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mGunRecycler.setLayoutManager(manager);
        mGunRecycler.setAdapter(gunAdapter);

        /**
         * 点击列表中的电枪
         * 空闲状态或者插枪
         */
        gunAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The raw status code is mapped through GunType. Only FREE and INSERTING open the
            // charge screen; every other status ignores the tap.
            switch (GunType.getByType(gunAdapter.getData().get(position).getUsingStatus())) {
                case FREE:
                case INSERTING:
                    // When UserUtils.needLogin() reports true, the handler returns without opening
                    // anything.
                    if (UserUtils.needLogin()) {
                        return;
                    }
                    // The gun number is put under the name of IntentKey.GUN_NO as the extra key.
                    getContext().startActivity(new Intent(getContext(), ChargeDetailsActivity.class)
                            .putExtra(IntentKey.GUN_NO.name(), gunAdapter.getData().get(position).getGunNo()));
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void detachView() {
        // Ends the gun polling before the base class detaches the view. The popup reference is
        // then dropped, so the next getGunPop builds a new one.
        disposable.dispose();
        if (stakeGunListPop != null) {
            stakeGunListPop = null;
        }
        super.detachView();
    }

    @Override
    public StakeGunListPop getGunPop() {
        // The popup and its button listener are built once. The listener repeats the row-tap rule:
        // FREE or INSERTING opens the charge screen after the login check, and other statuses do
        // nothing.
        if (stakeGunListPop == null) {
            stakeGunListPop = new StakeGunListPop(getContext());
            stakeGunListPop.setOptButtonListener(bean -> {
                switch (GunType.getByType(bean.getUsingStatus())) {
                    case INSERTING:
                    case FREE:
                        //空闲状态或者插枪状态
                        if (UserUtils.needLogin()) {
                            return;
                        }
                        getContext().startActivity(new Intent(getContext(), ChargeDetailsActivity.class)
                                .putExtra(IntentKey.GUN_NO.name(), bean.getGunNo()));
                        break;
                    default:
                        break;
                }
            });
        }

        // Runs on every call, so a reopened popup gets the most recent list, which is null before
        // the first load.
        stakeGunListPop.setList(gunListBean);
        return stakeGunListPop;
    }

    /**
     * 获取电枪的数据
     *
     * @param id 电站的ID
     */
    private void getGunList(int id) {
        StakeApi.getInstance().getGunList(id)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<GunListBean>(getContext(), false) {
                    @Override
                    public void onSuccess(GunListBean result) {
                        super.onSuccess(result);
                        // The list is stored first, so getGunPop and later refreshes use the same
                        // data that the view and adapter receive.
                        gunListBean = result.getData();
                        getmView().showGunList(gunListBean);
                        gunAdapter.setNewData(gunListBean);

                        /**更新其他地方打开的pop里面的信息*/
                        if (stakeGunListPop != null) {
                            stakeGunListPop.setList(gunListBean);
                        }
                    }
                });
    }

    /**
     * 获取分时段价格的信息
     */
    private void getTimePriceData(int id) {
        StakeApi.getInstance().getSubsectionPrice(id)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeSubsectionPriceBean>(getContext(), false) {
                    @Override
                    public void onSuccess(StakeSubsectionPriceBean result) {
                        super.onSuccess(result);
                        // The price data is only stored here. It reaches the screen when
                        // getTimePriceDialog next builds its dialog, so a dialog built earlier is dropped.
                        subsectionPriceData = result.getData();
                        timePriceDialog = null;
                    }
                });
    }

    @Override
    public void alterCollectStatues() {
        // Sends "0" when the station is currently a favourite and "1" otherwise, so each call asks
        // for the opposite state. It needs stakeDetailsBean from a finished details request.
        StakeApi.getInstance().updateCollectStatus(stakeDetailsBean.getElecStationId(), stakeDetailsBean.getBooleanCollection() ? "0" : "1")
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        super.onSuccess(result);
                        // The local flag flips only after the server accepts: "1" becomes "0", and
                        // any other value, null included, becomes "1".
                        stakeDetailsBean.setIsCollection("1".equals(stakeDetailsBean.getIsCollection()) ? "0" : "1");
                        getmView().updateCollectStatus(stakeDetailsBean.getBooleanCollection());
                        // Other listeners learn of the change through an
                        // ALTER_STAKE_COLLECT_STATUS event on the default EventBus.
                        EventBus.getDefault().post(new BaseEvent(EventType.ALTER_STAKE_COLLECT_STATUS));
                    }
                });
    }

    @Override
    public void getStakeInfo(int stationId) {
        // The three requests run independently, so details, guns and prices may reach the screen
        // in any order.
        getGunList(stationId);
        getTimePriceData(stationId);
        StakeApi.getInstance().getStakeDetails(stationId)
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<StakeDetailsBean>(getContext()) {
                    @Override
                    public void onSuccess(StakeDetailsBean result) {
                        super.onSuccess(result);
                        // The view receives the data before it is stored, even when it is null.
                        // The hint is shown only if it is non-null and non-empty.
                        getmView().showStakeDetails(result.getData());
                        stakeDetailsBean = result.getData();
                        if (result.getData() != null && result.getData().getHint() != null && !result.getData().getHint().isEmpty()) {
                            getmView().showReminder(result.getData().getHint());
                        }
                    }
                });
    }

    @Override
    public void startTransferGunStatus() {
        // Observable.interval first fires after one full period, so the first refresh comes 15
        // seconds after this call and then every 15 seconds. Ticks that arrive before the details
        // load do nothing.
        disposable = Observable.interval(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(aLong -> {
                    if (stakeDetailsBean != null) {

                        /**获取详情的电枪列表*/
                        getGunList(stakeDetailsBean.getElecStationId());
                    }
                });
    }

    @Override
    public void stopTransferGunStatus() {
        disposable.dispose();
    }

    @Override
    public TimeParagraphDialog getTimePriceDialog() {
        // The dialog is built with the price data loaded at that moment. Later calls return
        // the same dialog until new price data arrives.
        if (timePriceDialog == null) {
            timePriceDialog = new TimeParagraphDialog(getContext(), subsectionPriceData);
        }
        return timePriceDialog;
    }

    @Override
    public void shareStake(Bitmap bitmap) {
        // Without loaded details there is no station id for the share link, so a toast is shown
        // and nothing else happens.
        if (stakeDetailsBean == null) {
            ToastUtil.initToastCenter("桩信息未获取到");
            return;
        }

        // Two share payloads are built with the same title, description, thumbnail and link. They
        // differ only in target: the chat dialog or the friend circle.
        if (shareStakeDialog == null) {
            WeChatShareBean shareStakeWeChatBean = new WeChatShareBean();
            WeChatShareBean shareStakeFriendCircle = new WeChatShareBean();

            shareStakeWeChatBean.setAimType(WeChatShareAimType.DIALOG);
            shareStakeWeChatBean.setType(WeChatShareType.URL);
            shareStakeWeChatBean.setTitle("劲桩");
            shareStakeWeChatBean.setThumb(bitmap);
            shareStakeWeChatBean.setDescription("您的好友向您推荐一个充电站");
            // The link is the share page with the station id as a query. For example, id 12 gives
            // the share page followed by ?elecStationId=12.
            shareStakeWeChatBean.setUrl(NetConstants.shareStake + "?elecStationId=" + stakeDetailsBean.getElecStationId());

            shareStakeFriendCircle.setType(WeChatShareType.URL);
            shareStakeFriendCircle.setTitle("劲桩");
            shareStakeFriendCircle.setThumb(bitmap);
            shareStakeFriendCircle.setDescription("您的好友向您推荐一个充电站");
            shareStakeFriendCircle.setUrl(NetConstants.shareStake + "?elecStationId=" + stakeDetailsBean.getElecStationId());
            shareStakeFriendCircle.setAimType(WeChatShareAimType.FRIEND_CIRCLE);

            // One callback serves both targets: success shows a toast through the view, and
            // failure does nothing.
            IWeChatShareCallBack weChatShareCallBack = new IWeChatShareCallBack() {
                @Override
                public void shareSuccess() {
                    getmView().showToast("分享成功");
                }

                @Override
                public void shareFailed() {
                }
            };
            // Each button sets this callback on the WeChatAPI singleton just before sharing, so
            // the callback registered at share time is this screen's.
            shareStakeDialog = new ShareWeChatBottomDialog(getContext())
                    .setWeChatListener(view -> WeChatAPI.getInstance().setShareCallBack(weChatShareCallBack).doShare(shareStakeWeChatBean))
                    .setCircleListener(view -> WeChatAPI.getInstance().setShareCallBack(weChatShareCallBack).doShare(shareStakeFriendCircle));
        }
        // Later calls only show the existing dialog again, ignoring the new bitmap and keeping the
        // first station id.
        shareStakeDialog.show();
    }
}
