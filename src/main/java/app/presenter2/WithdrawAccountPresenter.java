/*
 * Loads the member's withdrawal settings, keeps their WeChat account part, and drives the dialogs
 * for picking, adding or editing that account. start fetches the settings, and any failure shows a
 * retry toast and closes via the view's onClick. stop opens a selection dialog built from the
 * cached account. Its listener opens an add dialog, launches the editor screen, or reports the
 * chosen method to the view. stop should follow a successful start, or the dialog gets null
 * account data.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;

import app.api.MemberAccountApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.dialog.WithdrawDialog;
import app.presenter.WithdrawMemberPresenter;

import com.velvarel.jinzhuang.bean.BalanceWithdrawMemberBean;
import com.velvarel.jinzhuang.module.mine.activity.BalanceWithdrawAddPathActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.constant.PayMethod;

/**
 * 设置提现账号
 */
public class WithdrawAccountPresenter extends WithdrawMemberPresenter {

    /**
     * Null until start succeeds with data; stop passes whatever value is current.
     */
    private BalanceWithdrawMemberBean.DataBean.TransferWaysBean transferWays = null;//微信账号信息

    public WithdrawAccountPresenter(Context context) {
        super(context);
    }

    @Override
    public void start() {
        MemberAccountApi.getInstance().selectMemberTransfer()
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<BalanceWithdrawMemberBean>(getContext(), true) {
                    @Override
                    public void showError(BalanceWithdrawMemberBean bean) {
                        super.showError(bean);
                        ToastUtils.showToastMessage("获取失败，请重试");
                        getView().onClick();
                    }

                    @Override
                    public void onSuccess(BalanceWithdrawMemberBean bean) {
                        super.onSuccess(bean);
                        if (bean.getData() != null) {
                            getView().showMember(bean.getData());
                            // Overwritten on each successful start.
                            transferWays = bean.getData().getTransferWays();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToastMessage("获取失败，请重试");
                        getView().onClick();
                    }
                });
    }

    @Override
    public void stop() {
        //弹出窗口选择
        final WithdrawDialog checkWithdraw = new WithdrawDialog(getContext(), transferWays, PayMethod.TYPE_SELECT);
        checkWithdraw.show();
        checkWithdraw.setActionListener(new WithdrawDialog.WithdrawActionListener() {
            @Override
            public void onSelect() {
                //点击添加微信账号按钮，弹出输入窗口
                final WithdrawDialog wechatAdd = new WithdrawDialog(getContext(), transferWays, PayMethod.TYPE_ADD);
                // The add dialog opens before the selection dialog is dismissed.
                wechatAdd.show();
                // The entered text is passed to the view's showMessage3, then the add dialog
                // closes.
                wechatAdd.setInputCallback(s -> {
                    //设置提现账号
                    getView().showMessage3(s);
                    wechatAdd.dismiss();
                });
                checkWithdraw.dismiss();
            }

            @Override
            public void onEdit(BalanceWithdrawMemberBean.DataBean.TransferWaysBean data) {
                //跳转到输入界面执行编辑操作
                Intent wechatInput = new Intent(getContext(), BalanceWithdrawAddPathActivity.class);
                // The extra's key is the TYPE_ADD constant name and its value the WE_CHAT name;
                // the WeChat fields follow under their own keys.
                wechatInput.putExtra(PayMethod.TYPE_ADD.name(), PayMethod.WE_CHAT.name());
                wechatInput.putExtra("wxName", data.getWxName());
                wechatInput.putExtra("wxRealName", data.getWxRealName());
                wechatInput.putExtra("wxMobile", data.getWxMobile());
                wechatInput.putExtra("wxOpenid", data.getWxOpenid());
                wechatInput.putExtra("wxUnionid", data.getWxUnionid());
                getContext().startActivity(wechatInput);
                checkWithdraw.dismiss();
            }

            @Override
            public void onConfirm(PayMethod method) {
                //选中后修改选择界面提现账号
                checkWithdraw.dismiss();
                // The chosen method is reported only after the dialog is dismissed.
                getView().showData(method);
            }
        });
    }
}
