/*
 * Binds order records to list rows. Each row shows the goods name, a point or cash price, a total
 * line that depends on the exchange type, the goods image and a status label. Only shipped orders
 * (status 2) show the receive button. Its confirm dialog posts the order id to the confirm-receipt
 * endpoint, and on a 200 status the held record is set to status 3 and the whole list is rebound.
 * That rebind hides the button and shows the received label. A progress dialog covers the request
 * and is dismissed when the request finishes.
 */
package com.velvarel.jinzhuang.integralMall.adapter;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import com.velvarel.jinzhuang.network.JsonCallback;
import okhttp3.Call;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import app.common.util.ImageLoader;
import com.blankj.utilcode.util.GsonUtils;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import app.network.ApiResponse;
import com.velvarel.jinzhuang.model.OrderListModel;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class ExchangeRecordAdapter extends BaseRecyclerAdapter {

    /**
     * Every item is cast to OrderListModel.DataList, so the list must hold only that type.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertOrder(holder, (OrderListModel.DataList) item);
    }

    public ExchangeRecordAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }


    //兑换类型：0积分兑换 1现金兑换
    protected void convertOrder(final BaseViewHolder holder, final OrderListModel.DataList item) {
        holder.setText2(R.id.tv_goods_name, item.getGoodsName());
        TextView tv_price = (TextView) holder.findView(R.id.tv_price);
        // A non-empty point value wins over the price. When both are empty, neither branch touches
        // the price view.
        if (!TextUtils.isEmpty(item.getGoodsPoint())) {
            tv_price.setText(item.getGoodsPoint());
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_integral_red);
            tv_price.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (!TextUtils.isEmpty(item.getGoodsPrice())) {
            tv_price.setText("￥ " + item.getGoodsPrice());
            // Clears the point icon so a row reused for a cash item does not keep it.
            tv_price.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Type 0 shows the order's points total and type 1 its payment amount. Any other value
        // leaves the total text as it was.
        if (item.getGoodsExchangeType() == 0) {
            holder.setText2(R.id.tv_total, "共" + item.getGoodsNum() + "件商品  积分：" + item.getOrderPoint());
        } else if (item.getGoodsExchangeType() == 1) {
            holder.setText2(R.id.tv_total, "共" + item.getGoodsNum() + "件商品  合计：￥" + item.getOrderPayAmount());
        }

        ImageView iv_goods = (ImageView) holder.findView(R.id.iv_goods);
        ImageLoader.loadUrl(context, item.getGoodsImage(), iv_goods);

        // Each listed status sets the button's visibility explicitly, so a reused row never keeps
        // a visible button. Statuses outside 0 to 3 change neither the label nor the button.
        switch (item.getOrderStatus()) {
            case 0:
                holder.setText2(R.id.tv_status, "未付款");
                holder.setVisibility2(R.id.btn_received, View.GONE);
                break;
            case 1:
                holder.setText2(R.id.tv_status, "待发货");
                holder.setVisibility2(R.id.btn_received, View.GONE);
                break;
            case 2:
                holder.setText2(R.id.tv_status, "已发货");
                holder.setVisibility2(R.id.btn_received, View.VISIBLE);
                holder.setOnClickListener2(R.id.btn_received, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(context)
                                .setMessage("是否确认收货")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The adapter position is read when the user confirms, not
                                        // when the row is bound.
                                        confirmReceipt(item.getOrderId(),
                                                holder.getItemPosition());
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                    }
                });
                break;
            case 3:
                holder.setText2(R.id.tv_status, "已收货");
                holder.setVisibility2(R.id.btn_received, View.GONE);
                break;
        }
    }

    /**
     * 确认收货
     *
     * @param orderId 订单Id
     */
    private void confirmReceipt(String orderId, final int itemPosition) {
        // The dialog is shown before the request starts and is captured by the callback, which
        // closes it.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("请稍候...");
        dialog.show();
        ((PostRequest) OkGo.post(ApiUrls.CONFIRM_RECEIPT)
                .tag(context)
                .params("orderId", orderId, new boolean[0]))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Only a parsed status of 200 counts as success. Any other status leaves
                        // the list unchanged with no message.
                        ApiResponse baseModel = GsonUtils.fromJson(s, ApiResponse.class);
                        if (baseModel.getStatus() == 200) {
                            ((OrderListModel.DataList) data.get(itemPosition)).setOrderStatus(3);
                            // Rebinding the row with status 3 hides the receive button and shows
                            // the received label.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String body, @Nullable Exception e) {
                        super.onAfter(body, e);
                        // Dismissing here rather than in onSuccess closes the dialog however the
                        // request ends.
                        dialog.dismiss();
                    }
                });

    }
}
