/*
 * Drives the balance withdrawal screen. getMemberData fetches the member account, shows it and
 * caches its transfer ways; it closes the screen on an error or a failed response. showPathDialog
 * uses that cache to open a selection dialog. From there the user can open a second dialog to add
 * a method, open the edit page for an existing WeChat method, or send the chosen type back to the
 * view. Before getMemberData succeeds, the cache is null and the dialogs receive null.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.content.Intent;

import com.velvarel.jinzhuang.api.MyWalletApi;
import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawAddPathActivity;
import com.velvarel.jinzhuang.module.mine.contract.BalanceWithdrawContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.type.WithdrawalType;
import com.velvarel.jinzhuang.utils.RxUtils;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.widget.dialog.BalanceWithdrawPathDialog;

/**
 * @describe 余额提现
 */

public class BalanceWithdrawPresenter extends BalanceWithdrawContract.Presenter {
    /**
     * 提现方式
     */
    private BalanceWithdrawMemberBean.DataBean.TransferWaysBean transferWaysBean = null;

    public BalanceWithdrawPresenter(Context context) {
        super(context);
    }

    @Override
    public void getMemberData() {
        MyWalletApi.getInstance()
                .selectMemberAccount()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BalanceWithdrawMemberBean>(getContext(), true) {
                    @Override
                    public void onSuccess(BalanceWithdrawMemberBean result) {
                        super.onSuccess(result);
                        // A response without data leaves both the view and the cached transfer
                        // ways unchanged, and the screen stays open.
                        if (result.getData() != null) {
                            getmView().showDataView(result.getData());
                            transferWaysBean = result.getData().getTransferWays();
                        }
                    }

                    // Transport errors and failed responses end the same way: a retry toast, then
                    // the screen closes.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.initToast("获取失败，请重试");
                        getmView().finishAt();
                    }

                    @Override
                    public void onFailed(BalanceWithdrawMemberBean result) {
                        super.onFailed(result);
                        ToastUtil.initToast("获取失败，请重试");
                        getmView().finishAt();
                    }
                });
    }

    @Override
    public void showPathDialog() {
        // A new dialog is built on every call from the current cache, so nothing carries over
        // between openings.
        BalanceWithdrawPathDialog pathDialog = new BalanceWithdrawPathDialog(getContext(), transferWaysBean,
                WithdrawalType.TYPE_SELECT);
        pathDialog.show();
        //设置点击事件
        pathDialog.setOnSelectTypeClick(new BalanceWithdrawPathDialog.onTypeOneClick() {
            @Override
            public void addPath() {
                //点击增加 弹出一个type为add的弹窗
                BalanceWithdrawPathDialog addPathDialog = new BalanceWithdrawPathDialog(
                        getContext(), transferWaysBean, WithdrawalType.TYPE_ADD);
                // The selection dialog is dismissed right after the add dialog is shown and its
                // listener is set, so only the add dialog stays open.
                addPathDialog.show();

                //提供路径给调用者（activity）
                addPathDialog.setOnAddTypeClick(withdrawalType -> {
                    getmView().jumpToAddPathAt(withdrawalType);
                    addPathDialog.dismiss();
                });
                //消掉本弹窗
                pathDialog.dismiss();
            }

            @Override
            public void selectEdit(BalanceWithdrawMemberBean.DataBean.TransferWaysBean bean) {
                //跳转到自定义编辑页面（AddPath页面）
                Intent intent = new Intent(getContext(), BalanceWithdrawAddPathActivity.class);
                // The extra key is the TYPE_ADD name and the value is always WE_CHAT. So editing
                // always opens the add-path page in WeChat mode, filled with the five wx fields of
                // the selected bean.
                intent.putExtra(WithdrawalType.TYPE_ADD.name(), WithdrawalType.WE_CHAT.name());
                intent.putExtra("wxName",bean.getWxName());
                intent.putExtra("wxRealName",bean.getWxRealName());
                intent.putExtra("wxMobile",bean.getWxMobile());
                intent.putExtra("wxOpenid",bean.getWxOpenid());
                intent.putExtra("wxUnionid",bean.getWxUnionid());
                getContext().startActivity(intent);
                pathDialog.dismiss();
            }

            @Override
            public void sure(WithdrawalType withdrawalType) {
                // The dialog is closed first, then the selected type is passed to the view.
                pathDialog.dismiss();
                getmView().setSelectTypeView(withdrawalType);
            }
        });
    }
}
