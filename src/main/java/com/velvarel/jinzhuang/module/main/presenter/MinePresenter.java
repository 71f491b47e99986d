/*
 * Drives the account screen. On setup and on every pull-to-refresh it starts three separate
 * network requests (profile, VIP status, sign-in status) and passes each reply to the view as it
 * arrives. The VIP-status reply can start a fourth request for VIP details, so both of those
 * replies can set the super-VIP tag. The profile reply is cached in a field that the click
 * handlers read to pick which activity to open and which extras to send. initRefresh has to run
 * before any profile reply arrives, because the profile callbacks stop the refresh indicator
 * through the layout stored there.
 */
package com.velvarel.jinzhuang.module.main.presenter;

import android.content.Context;
import android.content.Intent;

import com.bratanix.study.latte.config.IntentKey;
import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.api.MineApi;
import app.api.VipApi;
import com.velvarel.jinzhuang.base.BaseResponse;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.bean.OpenVipBean;
import com.velvarel.jinzhuang.bean.VipInfoBean;
import com.velvarel.jinzhuang.bean.VipSignTypeBean;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.main.contract.MineContract;
import com.velvarel.jinzhuang.module.mine.activity.ApplyCompanyMainActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindComAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.CompanyActivity;
import com.velvarel.jinzhuang.module.mine.activity.MainCompanyAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.MoreModuleActivity;
import com.velvarel.jinzhuang.module.mine.model.MineCenterModel;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.ChildCompanyAccountType;
import com.velvarel.jinzhuang.type.MainCompanyAccountType;
import com.velvarel.jinzhuang.type.ManyChargeType;
import com.velvarel.jinzhuang.type.MemberType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MinePresenter extends MineContract.Presenter {
    public MinePresenter(Context context) {
        super(context);
        // Installs MineCenterModel so that optData can save the profile through getModel().
        setModel(new MineCenterModel());
    }

    /**
     * Kept so the profile callbacks can end the refresh animation; only initRefresh assigns it.
     */
    private SmartRefreshLayout refreshLayout;
    @Override
    public void initRefresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Each pull-down reruns the whole load in getData; the lambda's parameter is ignored.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout1) ->{
            getData();
        });
        // The screen has pull-to-refresh only, with no paging.
        refreshLayout.setEnableLoadMore(false);

        // The first load starts at once, without waiting for the user to pull.
        getData();
    }



    @Override
    public void getData() {
        // The three requests start back to back and are not chained, so their callbacks can run in
        // any order.
        getUserInfo();
        //是否开通VIP
        getOpenVipData();
        //获取签到信息
        getSignType();
    }

    /**
     * Asks whether the user has signed in today; a reply with a null payload is shown as not
     * signed in.
     */
    private void getSignType() {
        VipApi.getInstance().getSignType()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<VipSignTypeBean>(getContext(),false){

                    @Override
                    public void onSuccess(VipSignTypeBean data) {
                        super.onSuccess(data);
                        if (data.getData() == null){
                            getmView().setIsSign(false);
                        }else {
                            getmView().setIsSign(data.getData().isIsSignIn());
                        }
                    }
                });
    }

    /**
     * Shows or hides the VIP and super-VIP sections from two flags, and toggles the sign-in entry
     * from a separate numeric field. Example: isLevel true and isSvip false shows the VIP module,
     * hides the super-VIP module and tag, then calls getVipData.
     */
    private void getOpenVipData() {
        VipApi.getInstance().isOpenVip()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<OpenVipBean>(getContext(),false){

                    @Override
                    public void onSuccess(OpenVipBean data) {
                        super.onSuccess(data);

                        if (!data.getData().isIsLevel()){
                            getmView().hintVIPModule();
                        }else {
                            getmView().showVIPModule();
                        }

                        if (!data.getData().isIsSvip()){
                            getmView().hintSuperVIPModule();
                            getmView().hintSuperVipTag();
                        }else {
                            getmView().showSuperVIPModule();
                        }

                        // Details are fetched only when at least one membership flag is set; with
                        // both false, the tags stay as hidden above.
                        if (data.getData().isIsSvip() || data.getData().isIsLevel()){
                            getVipData();
                        }

                        // The sign-in entry is shown only when this field equals 1; any other
                        // value hides it.
                        if(data.getData().getTenantUgsLevelGrowing() == 1){
                            getmView().showVIPSignIn();
                        }else {
                            getmView().hintVIPSignIn();
                        }
                    }
                });
    }

    /**
     * Puts the level type's name on the VIP tag, or hides the tag when there is no level type. A
     * missing memberVip hides the super-VIP tag and passes a null end time to showSuperVipInfo.
     */
    private void  getVipData() {
        VipApi.getInstance().getVipInfo()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<VipInfoBean>(getContext(),false){

                    @Override
                    public void onSuccess(VipInfoBean data) {
                        super.onSuccess(data);
                        if (data.getData().getLevelType() == null){
                            getmView().hintVipTag();
                        }else {
                            getmView().showVipTag(data.getData().getLevelType().getLevelTypeName());
                        }

                        if (data.getData().getMemberVip() == null){
                            getmView().hintSuperVipTag();
                            getmView().showSuperVipInfo(null);
                        }else {
                            getmView().showSuperVipInfo(data.getData().getMemberVip().getEndTime());
                        }
                    }
                });
    }

    /**
     * Only this request ends the refresh animation. Success finishes it normally, and a failed
     * reply or an error finishes it with false, so the indicator stops whichever way the profile
     * call ends.
     */
    private void getUserInfo() {
        MineApi.getInstance().getMyCenterInfo()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<MyCenterBean>(getContext(),false) {

                    @Override
                    public void onSuccess(MyCenterBean data) {
                        super.onSuccess(data);
                        refreshLayout.finishRefresh();

                        // Stored for jumpToMoreModuleActivity and onCompanyAccountClick, which
                        // read this field instead of fetching again.
                        dataBean = data.getData();

                        optData(data.getData());

                    }

                    @Override
                    public void onFailed(MyCenterBean data) {
                        super.onFailed(data);
                        refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    /**
     * Latest profile payload; null until the first successful getMyCenterInfo reply.
     */
    private MyCenterBean.DataBean dataBean;
    @Override
    public void jumpToMoreModuleActivity(){
        // Sends the cached profile as the DATA extra; before any profile has loaded, that extra is
        // null.
        getContext().startActivity(new Intent(getContext(), MoreModuleActivity.class)
            .putExtra(IntentKey.DATA.name(),dataBean));
    }

    @Override
    public void vipSign() {
        // On success the view is marked signed in directly, without asking for the sign status
        // again.
        VipApi.getInstance().doSign()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BaseResponse>(getContext()){

                    @Override
                    public void onSuccess(BaseResponse data) {
                        super.onSuccess(data);
                        getmView().setIsSign(true);
                    }
                });
    }

    @Override
    public void onCompanyAccountClick() {
        // Without a loaded profile the member type is unknown, so the click is ignored.
        if (dataBean == null){
            return;
        }
        //判断身份按照逻辑跳转
        switch (MemberType.getByType(dataBean.getMemberType())){

            // MemberType picks the route. Main accounts go straight to account management. Child
            // accounts go to the binding screen with their sub-member status and enterprise
            // mobile. Normal members are routed by their application status below.
            case MAIN_ACCOUNT:
                ComUtil.startActivity(MainCompanyAccountActivity.class);
                break;
            case CHILD_ACCOUNT:
                getContext().startActivity(new Intent(getContext(), BindComAccountActivity.class)
                        .putExtra(IntentKey.DATA.name(), Integer.valueOf(dataBean.getEnterpriseSubmemberApplyStatus()))
                        .putExtra(IntentKey.MOBILE.name(), dataBean.getEnterpriseMobile()));
                break;
            case NORMAL:
                // A main-account application status comes first. The sub-member status is checked
                // only when there is no main-account status, and with neither the user is sent to
                // CompanyActivity.
                if (dataBean.getEnterpriseMemberApplyStatus() != null){
                    //主账号审核申请
                    switch (MainCompanyAccountType.getByType(dataBean.getEnterpriseMemberApplyStatus())){
                        case UNCHECK:
                            // UNCHECK reopens the application screen with DATA set to true, REJECT
                            // opens CompanyActivity, PASS opens account management, and any other
                            // value does nothing.
                            getContext().startActivity(new Intent(getContext(), ApplyCompanyMainActivity.class)
                                    .putExtra(IntentKey.DATA.name(), true));
                            break;
                        case REJECT:
                            getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
                            break;
                        case PASS:
                            ComUtil.startActivity(MainCompanyAccountActivity.class);
                            break;
                        default:
                    }
                } else if (dataBean.getEnterpriseSubmemberApplyStatus() != null){
                    // For the sub-member status, UNCHECK opens binding with only the status, PASS
                    // also adds the enterprise mobile, and REJECT opens CompanyActivity; a value
                    // that matches no case does nothing.
                    switch (ChildCompanyAccountType.getByType(dataBean.getEnterpriseSubmemberApplyStatus())){
                        case UNCHECK:
                            getContext().startActivity(new Intent(getContext(), BindComAccountActivity.class)
                                    .putExtra(IntentKey.DATA.name(), Integer.valueOf(dataBean.getEnterpriseSubmemberApplyStatus())));
                            break;
                        case PASS:
                            getContext().startActivity(new Intent(getContext(), BindComAccountActivity.class)
                                    .putExtra(IntentKey.DATA.name(), dataBean.getEnterpriseSubmemberApplyStatus())
                                    .putExtra(IntentKey.MOBILE.name(),dataBean.getEnterpriseMobile()));
                            break;
                        case REJECT:
                            getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
                            break;
                    }
                }else {
                    getContext().startActivity(new Intent(getContext(), CompanyActivity.class));
                }
                break;
            default:
        }
    }

    /**
     * Saves the profile through the model and renders it, then calls removeModel on the view
     * before showManyCharge may be called, so the multi-person entry is re-evaluated on every
     * profile reply.
     */
    private void optData(MyCenterBean.DataBean dataBean) {
        getModel().saveUserInfo(dataBean);
        getmView().showUserInfo(dataBean);
        getmView().removeModel();
        //如果开通多人用电，则展示
        if ("1".equals(dataBean.getChargeType())
                && ManyChargeType.PASS == ManyChargeType.getByType(dataBean.getApplyElecManyStatus())){
            // Shown only when chargeType is the string "1" and the multi-person application status
            // maps to PASS. The click opens ManyChargeActivity with the PASS type code, as an
            // Integer, in DATA.
            getmView().showManyCharge(v -> {
                //点击入口跳转到多人用电
                getContext().startActivity(new Intent(getContext(), ManyChargeActivity.class)
                        .putExtra(IntentKey.DATA.name(),Integer.valueOf(ManyChargeType.PASS.getType())));
            });
        }
    }



}
