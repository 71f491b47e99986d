/*
 * Backs the mailing-address step of a company invoice request: bindList sets up a list adapter and
 * pull-to-refresh, then loads the member's addresses and preselects the first. Row buttons select,
 * edit or delete an address; edit opens an editor screen with the row's fields, and delete removes
 * the row only after the server confirms. showInvoice merges the checked address with the invoice
 * details into one parameter map and submits it. On either outcome it closes via the view's
 * onClick and posts an event asking listeners to refresh invoice data. The adapter and refresh
 * layout exist only after bindList, so every other path depends on it running first.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.InvoiceApi;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.event.MessageEvent;
import app.presenter.InvoiceMemberPresenter;
import app.util.common.SpUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.InvoiceEntAddressBean;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.module.mine.activity.EntInvoiceMailAddressAddAlterActivity;
import com.velvarel.jinzhuang.module.mine.adapter.EntInvoiceMailAddressAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 邮寄地址
 */
public class InvoiceAddressPresenter extends InvoiceMemberPresenter {

    /**
     * Created in bindList with no data; loads, clicks and showInvoice all read it.
     */
    private EntInvoiceMailAddressAdapter adapter;
    /**
     * True only while a pull-to-refresh is in progress, so the load callbacks end the refresh only
     * when one was started; the initial load leaves it false.
     */
    private boolean loading;
    private SmartRefreshLayout refreshLayout;
    //提交参数
    private WeakHashMap<String, Object> addressParams = new WeakHashMap<>();


    public InvoiceAddressPresenter(Context context) {
        super(context);
    }

    /**
     * 删除地址
     *
     * @param position       位置
     * @param invoiceAddress id
     */
    private void deleteAddress(int invoiceAddress, int position) {
        //删除地址
        InvoiceApi.getInstance().deleteInvoiceAddress(String.valueOf(invoiceAddress))
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), true) {
                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);
                        // Removes by the position captured at click time, and only after the
                        // server confirms the deletion.
                        adapter.removeItem(position);
                    }
                });
    }

    /**
     * 显示地址列表
     *
     * @param showDialog 加载对话框
     */
    private void loadAddresses(boolean showDialog) {
        //网络获取地址列表
        InvoiceApi.getInstance().getInvoiceAddressListByMemberId(SpUtils.getString("memberId"))
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceEntAddressBean>(getContext(), showDialog) {
                    @Override
                    public void showError(InvoiceEntAddressBean bean) {
                        super.showError(bean);
                        // A failed load during a refresh clears the flag and marks the refresh
                        // unsuccessful.
                        if (loading) {
                            loading = false;
                            refreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onSuccess(InvoiceEntAddressBean data) {
                        super.onSuccess(data);
                        // The whole list is replaced each time; the response must carry a non-null
                        // list.
                        adapter.setNewData(data.getData().getList());
                        if (data.getData().getList().size() != 0) {
                            // Preselecting the first row after each load gives showInvoice a
                            // default address; an empty list leaves nothing checked.
                            adapter.selectItem(0);
                        }
                        //执行刷新操作
                        if (loading) {
                            loading = false;
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loading) {
                            loading = false;
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    /**
     * The adapter parameter shadows the field, so the cases use this.adapter explicitly.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cb_is_default://选中
                this.adapter.selectItem(position);
                break;
            case R.id.ll_edit:    //修改地址
                Intent intent = new Intent(getContext(), EntInvoiceMailAddressAddAlterActivity.class);
                Bundle addressData = new Bundle();
                // The editor receives these keys inside the "addressData" bundle; the key
                // "postCode" carries getPostcode's value.
                addressData.putString("addressee", this.adapter.getData().get(position).getAddressee());
                addressData.putString("addresseeTel", this.adapter.getData().get(position).getAddresseeTel());
                addressData.putString("postCode", this.adapter.getData().get(position).getPostcode());
                addressData.putString("address", this.adapter.getData().get(position).getAddress());
                addressData.putInt("invoiceAddressId", this.adapter.getData().get(position).getInvoiceAddressId());
                intent.putExtra("addressData", addressData);
                getContext().startActivity(intent);
                break;

            case R.id.ll_delete:   //删除当前地址
                // Both the id for the server and the position for local removal are taken from the
                // same row.
                deleteAddress(this.adapter.getData().get(position).getInvoiceAddressId(), position);
                break;

        }
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // The flag is raised before loading so the callbacks know to finish the refresh; no dialog
        // is shown.
        loading = true;
        loadAddresses(false);
    }

    @Override
    public void showInvoice(InvoiceEntMemberInfo.DataBean bean) {
        //判断是否已经选择地址
        if (adapter.getCheckedAddress() == null) {
            // Without a checked address the user is warned and nothing is submitted.
            ToastUtils.showCenteredToastMessage("请选择寄送地址");
            return;
        }
        //将数据添加到参数中并提交到服务器
        addressParams.putAll(adapter.getCheckedAddress());
        addressParams.put("amount", bean.getTotalPrice());
        addressParams.put("yearMonth", bean.getSelectYM());
        addressParams.put("invoiceType", bean.getInvoiceType());
        addressParams.put("invoiceTitle", bean.getInvoiceTitle());
        addressParams.put("companyCredit", bean.getCompanyCredit());
        addressParams.put("companyAddress", bean.getCompanyAddress());
        addressParams.put("companyTel", bean.getCompanyTel());
        addressParams.put("companyBank", bean.getCompanyBank());
        addressParams.put("companyBankAccount", bean.getCompanyBankAccount());
        addressParams.put("registerAddress", bean.getRegisterAddress());
        addressParams.put("registerTel", bean.getRegisterTel());

        addressParams.put("licenseImg1", bean.getLicenseImg1());
        addressParams.put("licenseImg2", bean.getLicenseImg2());
        addressParams.put("licenseImg3", bean.getLicenseImg3());

        //申请增票
        InvoiceApi.getInstance().addEntInvoice(addressParams)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext(), true) {

                    @Override
                    public void showError(StringBean bean) {
                        // A failure also closes via onClick and posts the refresh event, just
                        // without the success toast.
                        super.showError(bean);
                        getView().onClick();
                        EventBus.getDefault().post(new MessageEvent(EventType.REF_ENT_INVOICE_DATA));
                    }

                    @Override
                    public void onSuccess(StringBean bean) {
                        super.onSuccess(bean);

                        ToastUtils.showCenteredToastMessage("申请成功，请等待工作人员审核");
                        getView().onClick();
                        EventBus.getDefault().post(new MessageEvent(EventType.REF_ENT_INVOICE_DATA));
                    }
                });
    }

    @Override
    public void bindList(RecyclerView list, SmartRefreshLayout refresh) {
        this.refreshLayout = refresh;
        adapter = new EntInvoiceMailAddressAdapter(null);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);//绑定刷新事件
        // Load-more is off; the whole address list arrives in one response.
        refreshLayout.setEnableLoadMore(false);
        //初始化数据
        loadAddresses(true);
    }
}
