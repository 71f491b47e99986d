/*
 * Loads and shows the user's profile page. loadUserInfo starts three independent requests
 * (profile, VIP-open state, sign-in state), and the VIP-open response can start two more for level
 * and stored-value info. refreshUserInfo must run first: it stores the refresh layout that the
 * profile callbacks call finishRefresh on, and it wires pull-to-refresh back into loadUserInfo.
 * The profile response is kept in userInfo; onVipClick and onSettingsClick read it and do nothing
 * until it is set. The model set in the constructor receives each profile through bindUserInfo.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import app.api.MemberProfileApi;
import app.api.VipApi;
import app.account.MyCenterInfoSaver;
import app.common.util.RxUtils;
import app.constant.AccountKind;
import app.constant.ApproveStatus;
import app.constant.BusinessAuditStatus;
import app.constant.CertifyStatus;
import app.mvp.MyCenterPresenter;
import app.network.ApiResponse;
import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;

import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.bean.OpenVipBean;
import com.velvarel.jinzhuang.bean.VipInfoBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;
import com.velvarel.jinzhuang.bean.VipSignTypeBean;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.mine.activity.ApplyCompanyMainActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindComAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.CompanyActivity;
import com.velvarel.jinzhuang.module.mine.activity.MainCompanyAccountActivity;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.constant.IntentKey;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MinePresenter extends MyCenterPresenter {

    /**
     * Assigned in refreshUserInfo. loadMyCenter's success, showError and onError callbacks all
     * dereference it.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Last profile data from loadMyCenter; null before the first success.
     */
    private MyCenterBean.DataBean userInfo;

    public MinePresenter(Context context) {
        super(context);
        // The model has to exist before any profile arrives, because bindUserInfo calls
        // getModel().showUserInfo.
        setModel(new MyCenterInfoSaver());
    }

    @Override
    public void loadUserInfo() {
        loadMyCenter();
        loadOpenVipState();
        loadSignStatus();
    }

    /**
     * A null data object is treated as not signed in, so setVipState gets false; otherwise it gets
     * the server's isIsSignIn value.
     */
    private void loadSignStatus(){
        VipApi.getInstance().selectSignType()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<VipSignTypeBean>(getContext(),false) {
                    @Override
                    public void onSuccess(VipSignTypeBean vipSignTypeBean) {
                        super.onSuccess(vipSignTypeBean);
                        if (vipSignTypeBean.getData() == null) {
                            MinePresenter.this.getView().setVipState(false);
                        } else {
                            MinePresenter.this.getView().setVipState(vipSignTypeBean.getData().isIsSignIn());
                        }
                    }
                });
    }

    /**
     * Four separate decisions come from one response. Example: level true, svip false, growth flag
     * 0 gives showOrderList, then showCoupons and showAddressList, then both VIP detail loads,
     * then showMessages. Only a growth flag of exactly 1 shows the wallet.
     */
    private void loadOpenVipState(){
        VipApi.getInstance().selectOpenVip()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<OpenVipBean>(getContext(),false) {
                    @Override
                    public void onSuccess(OpenVipBean openVipBean) {
                        super.onSuccess(openVipBean);
                        //不是等级用户
                        if (!openVipBean.getData().isIsLevel()) {
                            MinePresenter.this.getView().showHistory();
                        } else {
                            MinePresenter.this.getView().showOrderList();
                        }
                        //不是SVIP会员用户
                        if (!openVipBean.getData().isIsSvip()) {
                            MinePresenter.this.getView().showCoupons();
                            MinePresenter.this.getView().showAddressList();
                        } else {
                            MinePresenter.this.getView().showLoadingPage();
                        }
                        //等级用户或者SVIP会员用户就去查询等级信息和储值信息
                        if (openVipBean.getData().isIsSvip() || openVipBean.getData().isIsLevel()) {
                            loadVipInfo();
                            loadVipSaveInfo();
                        }
                        //是否开启成长值
                        if (openVipBean.getData().getTenantUgsLevelGrowing() == 1) {
                            MinePresenter.this.getView().showWallet();
                        } else {
                            MinePresenter.this.getView().showMessages();
                        }
                    }
                });
    }

    /**
     * Both a server-side error (showError) and a transport error (onError) end the refresh as
     * failed. On success the refresh ends first, then userInfo is stored before binding, so click
     * handlers see the new data.
     */
    private void loadMyCenter(){
        MemberProfileApi.getInstance().selectPersonCenter()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<MyCenterBean>(getContext(), false) {
                    @Override
                    public void showError(MyCenterBean baseJson) {
                        super.showError(baseJson);
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(MyCenterBean myCenterBean) {
                        super.onSuccess(myCenterBean);
                        refreshLayout.finishRefresh();
                        userInfo = myCenterBean.getData();
                        bindUserInfo(myCenterBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    /**
     * The nickname is updated only when a level type is present. A missing memberVip clears the
     * avatar text and stores isSuperVip false; otherwise isSuperVip is stored as true and the VIP
     * end time is shown.
     */
    private void loadVipInfo(){
        VipApi.getInstance().selectVipInfo()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<VipInfoBean>(getContext(),false) {
                    @Override
                    public void onSuccess(VipInfoBean vipInfoBean) {
                        super.onSuccess(vipInfoBean);
                        if (vipInfoBean.getData().getLevelType()!=null) {
                            MinePresenter.this.getView().showNickname(vipInfoBean.getData().getLevelType().getLevelTypeName());
                        }
                        if (vipInfoBean.getData().getMemberVip() == null) {
                            MinePresenter.this.getView().showAvatar(null);
                            SpUtils.putBoolean("isSuperVip", false);
                        } else {
                            SpUtils.putBoolean("isSuperVip", true);
                            MinePresenter.this.getView().showAvatar(vipInfoBean.getData().getMemberVip().getEndTime());
                        }
                    }
                });
    }

    /**
     * Shows stored-value info only when data is non-null; otherwise the view keeps what it had.
     */
    private void loadVipSaveInfo(){
        VipApi.getInstance().selectVipSaveInfo()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<VipSaveInfoBean>(getContext(),false) {
                    @Override
                    public void onSuccess(VipSaveInfoBean vipSaveInfoBean) {
                        super.onSuccess(vipSaveInfoBean);
                        if (vipSaveInfoBean.getData()!=null) {
                            MinePresenter.this.getView().showVipInfo(vipSaveInfoBean.getData());
                        }
                    }
                });
    }


    /**
     * The model is updated before the view. The many-charge entry is added only when chargeType is
     * "1" and the apply status maps to PASS; writing "1".equals(...) also keeps a null chargeType
     * from throwing.
     */
    private void bindUserInfo(MyCenterBean.DataBean bean) {
        getModel().showUserInfo(bean);
        getView().showProfile(bean);
        getView().showFavorites();
        if ("1".equals(bean.getChargeType()) && ApproveStatus.PASS == ApproveStatus.getByType(bean.getApplyElecManyStatus())) {
            getView().showManyCharge(v -> getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class)
                    .putExtra(IntentKey.DATA.name(), Integer.valueOf(ApproveStatus.PASS.getType()))));
        }
    }

    /**
     * Load-more is turned off and pulling to refresh reruns loadUserInfo. The initial load starts
     * only after the layout is stored, so its callbacks can finish the refresh.
     */
    @Override
    public void refreshUserInfo(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setEnableLoadMore(false);
        loadUserInfo();
    }

    /**
     * Passes the type of the user's current many-charge status, mapped through ApproveStatus, as
     * the Integer extra.
     */
    @Override
    public void onVipClick(){
        if (userInfo != null) {
            getContext().startActivity(new Intent(getContext(),ManyChargeActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(ApproveStatus.getByType(userInfo.getApplyElecManyStatus()).getType())));
        }
    }

    /**
     * Routes by member type. For a normal user, the main-account application status is checked
     * before the sub-account one, so when both are set the main one decides. Example: main status
     * null and sub status UNCHECK opens BindComAccountActivity with the status but no mobile. A
     * status outside the listed cases opens nothing.
     */
    @Override
    public void onSettingsClick() {
        if (userInfo != null){
            switch (AccountKind.getByType(userInfo.getMemberType())) {
                case NORMAL:
                    if (userInfo.getEnterpriseMemberApplyStatus()!=null) {
                        //当前用户是普通用户，检查是否申请了主账户
                        switch (BusinessAuditStatus.getByType(userInfo.getEnterpriseMemberApplyStatus())) {
                            case PASS:
                                //审核通过直接跳转到主账户管理页面
                                ActivityNavigator.startActivity(MainCompanyAccountActivity.class);
                                break;
                            case UNCHECK:
                                //审核中就跳转到审核页面
                                getContext().startActivity(new Intent(getContext(), ApplyCompanyMainActivity.class).putExtra(IntentKey.DATA.name(), true));
                                break;
                            case REJECT:
                                //审核驳回就跳转添加向页面
                                getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
                                break;
                        }
                    } else if (userInfo.getEnterpriseSubmemberApplyStatus()!=null) {
                        //当前用户是普通用户，检查是否申请了子账户
                        switch (CertifyStatus.getByType(userInfo.getEnterpriseSubmemberApplyStatus())) {
                            case PASS:
                                //审核通过直接跳转绑定子账户页面
                                getContext().startActivity(new Intent(getContext(), BindComAccountActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(userInfo.getEnterpriseSubmemberApplyStatus())).putExtra(IntentKey.MOBILE.name(), userInfo.getEnterpriseMobile()));
                                break;
                            case UNCHECK:
                                //审核中也跳转绑定子账户界面
                                getContext().startActivity(new Intent(getContext(), BindComAccountActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(userInfo.getEnterpriseSubmemberApplyStatus())));
                                break;
                            case REJECT:
                                //审核被驳回就跳转向添加申请页面
                                getContext().startActivity(new Intent(getContext(),CompanyActivity.class));
                                break;
                        }
                    } else {
                        //当前用户是普通用户，没有申请主账户或子账户
                        getContext().startActivity(new Intent(getContext(),CompanyActivity.class));
                    }
                    break;
                case MAIN_ACCOUNT:
                    //当前用户是主账户，直接跳转主账户管理页面
                    ActivityNavigator.startActivity(MainCompanyAccountActivity.class);
                    break;
                case CHILD_ACCOUNT:
                    //当前用户是子账户，直接跳转绑定账户界面
                    getContext().startActivity(new Intent(getContext(), BindComAccountActivity.class).putExtra(IntentKey.DATA.name(), Integer.valueOf(userInfo.getEnterpriseSubmemberApplyStatus())).putExtra(IntentKey.MOBILE.name(), userInfo.getEnterpriseMobile()));
                    break;
            }
        }
    }

    /**
     * Calls the VIP sign-in endpoint and, on success, sets the VIP state to true; nothing here
     * clears the session.
     */
    @Override
    public void onLogout(){
        VipApi.getInstance().signIn()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onSuccess(ApiResponse ob) {
                        super.onSuccess(ob);
                        MinePresenter.this.getView().setVipState(true);
                    }
                });
    }

    /**
     * The refresh event itself is not used; every pull simply reruns the full loadUserInfo.
     */
    private void onRefresh(RefreshLayout event) {
        loadUserInfo();
    }
}
