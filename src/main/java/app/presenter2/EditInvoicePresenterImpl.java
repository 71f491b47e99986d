/*
 * Submits an invoice request for an order and looks up company invoice titles as the user types.
 * Both submit methods funnel into doSubmit with an invoice type: the normal type drops the four
 * company contact and bank fields by passing null, while the dedicated type forwards them. The
 * superVip flag, read when doSubmit runs, chooses addPersonalInvoice over addInvoice, so
 * setSuperVip must come before the submit it should affect. searchInvoiceInfo queries matching
 * titles and shows them in one popup that is built on the first result and reused after; picking a
 * row hands that entry to the view. A successful submit posts a refresh event and tells the view
 * to show its empty state.
 */
package app.presenter2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.velvarel.jinzhuang.R;
import app.api.InvoiceApi;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;
import com.velvarel.jinzhuang.bean.InvoiceResultBean;
import com.velvarel.jinzhuang.event.MessageEvent;
import com.velvarel.jinzhuang.event.EventType;
import com.velvarel.jinzhuang.module.mine.adapter.CompanyInvoiceInfoAdapter;
import app.presenter.InvoiceTitlePresenter;
import com.velvarel.jinzhuang.net.JsonObserver;
import app.constant.InvoiceType;
import app.common.util.RxUtils;

import java.util.List;
import java.util.WeakHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class EditInvoicePresenterImpl extends InvoiceTitlePresenter {
    /**
     * Created together with the popup on the first search result and kept for later searches; its
     * current data is what row clicks index into.
     */
    private CompanyInvoiceInfoAdapter invoiceInfoAdapter;
    private PopupWindow invoiceInfoPopup;
    /**
     * False only while a picked entry is handed to the view, so any searchInvoiceInfo call made
     * during that hand-off returns at once.
     */
    private boolean canSearch = true;
    /**
     * Set for value-added (SVIP) orders, whose invoices go to invoiceVas/addPersonalInvoice.
     */
    private boolean superVip = false;

    public EditInvoicePresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void setSuperVip(boolean superVip) {
        // Only stored here; doSubmit reads it when the request is built, not when the order is
        // loaded.
        this.superVip = superVip;
    }

    @Override
    public void submitNormalInvoice(@NonNull String orderIdStr, String invoiceTitle, String companyCredit, String addresseeTel,
                             String address, String addressee, String companyEmail, double amount,
                             String companyTel, String companyAddress, String companyBank, String companyBankAccount) {
        // Passes null for company tel, address, bank and bank account, so doSubmit leaves those
        // four keys out of the body even when the caller filled them.
        doSubmit(orderIdStr, InvoiceType.TAX_NORMAL.getType(), invoiceTitle, companyCredit, addresseeTel,
                address, addressee, companyEmail, amount, null, null,
                null, null);
    }

    @Override
    public void submitDedicatedInvoice(@NonNull String orderIdStr, String invoiceTitle, String companyCredit, String addresseeTel,
                                String address, String addressee, String companyEmail, double amount,
                                String companyTel, String companyAddress, String companyBank, String companyBankAccount) {
        // Forwards all four company fields; any of them still null is left out of the body by
        // doSubmit.
        doSubmit(orderIdStr, InvoiceType.TAX_DIS.getType(), invoiceTitle, companyCredit, addresseeTel,
                address, addressee, companyEmail, amount, companyTel, companyAddress,
                companyBank, companyBankAccount);
    }

    @Override
    public void searchInvoiceInfo(String keyword) {
        // Drops the query outright rather than queuing it, so nothing is searched for a call made
        // during a row pick.
        if (!canSearch) {
            return;
        }
        // The request is composed with the view's lifecycle provider before subscribing, and
        // results arrive through JsonObserver's onSuccess.
        InvoiceApi.getInstance()
                .queryInvoiceInfo(keyword)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<CompanyInvoiceInfoBean>(getContext(), false) {
                    @Override
                    public void onSuccess(CompanyInvoiceInfoBean bean) {
                        super.onSuccess(bean);
                        // Each result list replaces what the popup shows; the popup is built on
                        // the first call only.
                        showInvoiceInfoPopup(bean.getData());
                    }
                });
    }

    private void showInvoiceInfoPopup(List<CompanyInvoiceInfoBean.DataBean> dataList) {
        // Set-up runs once; later calls skip to setNewData and showPopup, reusing the same window,
        // adapter and RecyclerView.
        if (null == invoiceInfoPopup) {
            invoiceInfoPopup = new PopupWindow(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_invoice, null);
            invoiceInfoPopup.setContentView(view);
            invoiceInfoPopup.setOutsideTouchable(true);
            invoiceInfoPopup.setBackgroundDrawable(new BitmapDrawable());
            invoiceInfoPopup.setOnDismissListener(() -> invoiceInfoPopup.dismiss());
            // The height is given as 300 in AutoSize units and converted to pixels for this
            // context.
            invoiceInfoPopup.setHeight(AutoSizeUtils.mm2px(getContext(), 300));

            RecyclerView invoiceInfoRv = view.findViewById(R.id.mRecyclerView);
            // Seeded with the first list, which setNewData below then sets again on that same
            // first call.
            invoiceInfoAdapter = new CompanyInvoiceInfoAdapter(dataList);
            invoiceInfoAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Block searches while the chosen entry is being shown
                canSearch = false;
                // Reads from the adapter's current data, so the position maps into the latest list
                // set by setNewData, not the list the adapter was created with.
                getView().showInvoiceInfo(invoiceInfoAdapter.getData().get(position));
                canSearch = true;
            });
            invoiceInfoRv.setLayoutManager(new LinearLayoutManager(getContext()));
            invoiceInfoRv.setAdapter(invoiceInfoAdapter);
        }
        invoiceInfoAdapter.setNewData(dataList);
        // The view decides where and how the popup is shown; this presenter only supplies it.
        getView().showPopup(invoiceInfoPopup);
    }

    private void doSubmit(@NonNull String orderIdStr, String invoiceType, String invoiceTitle,
                          String companyCredit, String addresseeTel, String address, String addressee,
                          String companyEmail, double amount, @Nullable String companyTel, @Nullable String companyAddress,
                          @Nullable String companyBank, @Nullable String companyBankAccount) {
        // keys and values are parallel arrays: index i of one pairs with index i of the other,
        // e.g. keys[8] "amount" with values[8], the amount boxed as a Double. Adding a field means
        // adding to both at the same position.
        String[] keys = new String[]{
                "orderIdStr", "invoiceType", "invoiceTitle", "companyCredit",
                "addresseeTel", "address", "addressee", "companyEmail", "amount"};
        Object[] values = new Object[]{orderIdStr, invoiceType, invoiceTitle, companyCredit,
                addresseeTel, address, addressee, companyEmail, amount};
        WeakHashMap<String, Object> bodyMap = new WeakHashMap<>();
        for (int i = 0; i < keys.length; i++) {
            bodyMap.put(keys[i], values[i]);
        }
        // Each optional field is put only when non-null, so a normal invoice body holds the nine
        // fixed keys and a dedicated one up to thirteen.
        if (null != companyTel) {
            bodyMap.put("companyTel", companyTel);
        }
        if (null != companyAddress) {
            bodyMap.put("companyAddress", companyAddress);
        }
        if (null != companyBank) {
            bodyMap.put("companyBank", companyBank);
        }
        if (null != companyBankAccount) {
            bodyMap.put("companyBankAccount", companyBankAccount);
        }
        (superVip ? InvoiceApi.getInstance().addPersonalInvoice(bodyMap) : InvoiceApi.getInstance().addInvoice(bodyMap))
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<InvoiceResultBean>(getContext()) {
                    @Override
                    public void onSuccess(InvoiceResultBean bean) {
                        super.onSuccess(bean);
                        // The event goes out before the view updates, so subscribers waiting on
                        // REF_CAN_INVOICE_LIST reload the invoiceable list; then the view is told
                        // to show its empty state.
                        EventBus.getDefault().post(new MessageEvent(EventType.REF_CAN_INVOICE_LIST));
                        getView().showInvoiceEmpty();
                    }
                });
    }
}
