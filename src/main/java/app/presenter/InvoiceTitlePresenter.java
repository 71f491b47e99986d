package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * submitNormalInvoice and submitDedicatedInvoice take the same twelve parameters; amount alone is
 * a double.
 */
public abstract class InvoiceTitlePresenter extends BasePresenter<InvoiceTitleView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public InvoiceTitlePresenter(Context context) {
        super(context);
    }

    /**
     * 设置是否超级会员
     *
     * @param superVip 是否超级会员
     */
    public abstract void setSuperVip(boolean superVip);

    /**
     * 查询企业开票信息
     *
     * @param keyword 关键字
     */
    public abstract void searchInvoiceInfo(String keyword);

    /**
     * 提交普通发票
     */
    public abstract void submitNormalInvoice(String orderIdStr, String invoiceTitle, String companyCredit, String addresseeTel,
                                      String address, String addressee, String companyEmail, double amount,String companyTel,String companyAddress,String companyBank,String companyBankAccount);


    /**
     * Same twelve parameters in the same order as submitNormalInvoice; change both lists together.
     */
    public abstract void submitDedicatedInvoice(String orderIdStr, String invoiceTitle, String companyCredit, String addresseeTel,
                                      String address, String addressee, String companyEmail, double amount,String companyTel,String companyAddress,String companyBank,String companyBankAccount);


}
