/*
 * Abstract presenter for InvoiceMemberView with a BaseModel. Subclasses bind a RecyclerView with
 * its SmartRefreshLayout and receive an InvoiceEntMemberInfo.DataBean through showInvoice.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InvoiceMemberPresenter extends BasePresenter<InvoiceMemberView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public InvoiceMemberPresenter(Context context) {
        // Only forwards the context to BasePresenter; nothing is stored here, so the list and the
        // refresh layout arrive through bindList.
        super(context);
    }

    /**
     * 绑定列表
     *
     * @param recyclerView 列表
     * @param refreshLayout 刷新布局
     */
    public abstract void bindList(RecyclerView recyclerView, SmartRefreshLayout refreshLayout);

    /**
     * 显示发票
     *
     * @param dataBean 数据
     */
    public abstract void showInvoice(InvoiceEntMemberInfo.DataBean dataBean);

}
