/*
 * Renders the selectable recharge amounts in an AdapterView and keeps track of which one is
 * chosen. A row shows a plain price, or the amount with a coupon note when a preferential amount
 * is set. The chosen row gets the highlight text colour and background. choose clears every item's
 * flag, sets one and redraws, so while choose is the only writer, at most one item is selected.
 * Rows flagged as other-price replace the price label with fixed text.
 */
package com.velvarel.jinzhuang.module.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.RechargeAmountBean;

import java.util.List;

public class RechargePriceAdapter extends BaseAdapter {

    private Context context;
    private List<RechargeAmountBean.DataBean> data;

    public RechargePriceAdapter(Context context, List<RechargeAmountBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public List<RechargeAmountBean.DataBean> getData() {
        return data;
    }

    public void setData(List<RechargeAmountBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are looked up once per inflated row; recycled rows get their holder back from the
        // tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge_price,parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvDiscountPrice = convertView.findViewById(R.id.tv_price_discount);
            viewHolder.tvDiscount = convertView.findViewById(R.id.tv_discount);
            viewHolder.tvPrice = convertView.findViewById(R.id.tv_price);
            viewHolder.clItem = convertView.findViewById(R.id.cl_item);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The plain label casts the amount to int and adds the 元 suffix, while the discount label
        // shows the raw value; for a floating-point 50.0 they read "50元" and "50.0".
        viewHolder.tvPrice.setText((int) data.get(position).getGainRequireAccount() + "元");
        viewHolder.tvDiscountPrice.setText(data.get(position).getGainRequireAccount() + "");
        // A nonzero preferential amount switches to the discount layout. Both branches set all
        // three visibilities because a recycled row keeps the previous row's state.
        if(data.get(position).getPreferentialAccount() != 0){
            viewHolder.tvDiscountPrice.setVisibility(View.VISIBLE);
            viewHolder.tvDiscount.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.tvDiscount.setText("赠送"+ data.get(position).getPreferentialAccount() + "元优惠券");
        }else{
            viewHolder.tvDiscountPrice.setVisibility(View.GONE);
            viewHolder.tvDiscount.setVisibility(View.GONE);
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
        }
        // Colours and background are set in both branches for the same recycling reason.
        if (data.get(position).isChoose()){
            viewHolder.tvDiscountPrice.setTextColor(ContextCompat.getColor(context,R.color.color_ee7f1e));
            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context,R.color.color_ee7f1e));
            viewHolder.clItem.setBackgroundResource(R.drawable.shape_bg_fff5b2_r12_border);

        }else {
            viewHolder.clItem.setBackgroundResource(R.drawable.shape_f2f2f2_border_r12);
            viewHolder.tvDiscountPrice.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
            viewHolder.tvPrice.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
        }

        //如果为其他金额，则写为其他金额
        if (data.get(position).isOtherPrice()){
            // Set last so it replaces the price text above; if the discount layout is shown, this
            // label stays hidden.
            viewHolder.tvPrice.setText("其他金额");
        }

        return convertView;
    }

    /**
     * Clears every flag first so only one item is selected, then redraws all rows through
     * notifyDataSetChanged.
     */
    public void choose(int position){
        for (RechargeAmountBean.DataBean datum : data) {
            datum.setChoose(false);
        }
        data.get(position).setChoose(true);
        notifyDataSetChanged();
    }

    /**
     * Holds a row's four views; it is stored in the row's tag so that recycled rows skip
     * findViewById.
     */
    class ViewHolder{
        TextView tvDiscountPrice;
        TextView tvPrice;
        ConstraintLayout clItem;
        TextView tvDiscount;
    }
}
