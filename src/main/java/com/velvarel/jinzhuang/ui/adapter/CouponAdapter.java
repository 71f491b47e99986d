/*
 * Binds coupons or red packets to rows, with amount, ticket name and valid time as text. A header
 * label is chosen by couponType and the row's look by ticketType. Ticket type "0" is drawn as
 * available, with red amount text and no badge. Types "1" and "2" are drawn greyed on the
 * unavailable background, with a used or overdue badge.
 */
package com.velvarel.jinzhuang.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.CouponModel;

import java.util.List;

public class CouponAdapter extends BaseRecyclerAdapter<CouponModel.Data>{
    /**
     * With any other value, bindItem leaves tv_name as the layout or a recycled row left it.
     */
    int couponType;//1-优惠劵；2-劲桩红包
    public CouponAdapter(Context context, int layoutId, List<CouponModel.Data> datas, int selectedPosition, int couponType) {
        super(context, layoutId, datas, selectedPosition);
        this.couponType=couponType;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponModel.Data data) {
        bindItem(holder,data);
    }

    protected void bindItem(BaseViewHolder holder, final CouponModel.Data data) {
        holder.setText2(R.id.tv_amount,data.getMoney());
        holder.setText2(R.id.tv_describe,data.getTicketName());
        holder.setText2(R.id.tv_date,data.getValidTime());

        // Looked up once per bind for the colour, badge and background changes below.
        TextView tv_amount=(TextView)holder.findView(R.id.tv_amount);
        TextView tv_rmb=(TextView)holder.findView(R.id.tv_rmb);
        ImageView iv_type=(ImageView)holder.findView(R.id.iv_type);
        RelativeLayout rl_container=(RelativeLayout) holder.findView(R.id.rl_container);

        if(couponType==1){
            holder.setText2(R.id.tv_name,"优惠券");
        }else if(couponType==2){
            holder.setText2(R.id.tv_name,"劲桩红包");
        }

        // A null ticket type returns after the text is set, leaving colours, background and badge
        // unchanged.
        if(data.getTicketType()==null)
            return;
        // Each branch sets the badge, background and both text colours, so a recycled row is fully
        // reset for types "0", "1" and "2".
        if(data.getTicketType().equals("0")){
            iv_type.setVisibility(View.INVISIBLE);
            rl_container.setBackgroundResource(R.mipmap.coupon_bg_available);
            tv_amount.setTextColor(context.getResources().getColor(R.color.font_red));
            tv_rmb.setTextColor(context.getResources().getColor(R.color.font_red));
        }else if(data.getTicketType().equals("1")) {
            iv_type.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.used);
            rl_container.setBackgroundResource(R.mipmap.coupon_bg_unavailable);
            tv_amount.setTextColor(Color.parseColor("#BFBFBF"));
            tv_rmb.setTextColor(Color.parseColor("#BFBFBF"));
        }else if(data.getTicketType().equals("2")){
            iv_type.setVisibility(View.VISIBLE);
            iv_type.setImageResource(R.mipmap.overdue);
            rl_container.setBackgroundResource(R.mipmap.coupon_bg_unavailable);
            tv_amount.setTextColor(Color.parseColor("#BFBFBF"));
            tv_rmb.setTextColor(Color.parseColor("#BFBFBF"));
        }
    }
}
