package app.presenter;

import android.content.Context;

import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;

import java.util.WeakHashMap;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to InvoiceMakeView. Subclasses implement queryEnt with a keyword and
 * offset, and also saveEnt and deleteEnt.
 */
public abstract class InvoiceEntPresenter extends BasePresenter<InvoiceMakeView, BaseModel> {
    public InvoiceEntPresenter(Context context) {
        super(context);
    }

    public abstract void queryEnt(String keyword, int offset);

    public abstract void saveEnt(WeakHashMap<String, Object> params, InvoiceEntMemberInfo.DataBean info);

    public abstract void deleteEnt(String entId);
}
