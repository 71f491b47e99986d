/*
 * Fills each row of a charging-gun list from a StakeGroupModel.Data item and lets the user start a
 * charge from it. convert hands every item to bindGunDetails, which writes the row number, gun
 * number, pile type, power and state of charge, and turns the usage status code into the button's
 * label, background and enabled state. A button click calls startCharging with the gun's number.
 * That posts the number to the charge-gun endpoint behind a modal progress dialog, then either
 * opens ChargeAffirmActivity with the returned data or shows the server's message.
 */
package com.velvarel.jinzhuang.ui.adapter;

import a.Call;
import a.Response;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.ChargeGunModel;
import com.velvarel.jinzhuang.model.StakeGroupModel;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.ui.activity.ChargeAffirmActivity;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.lzy.a.OkGo;

import java.util.List;

public class GunDetailsAdapter extends BaseRecyclerAdapter<StakeGroupModel.Data> {

    public GunDetailsAdapter(Context context, int layoutId, List<StakeGroupModel.Data> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StakeGroupModel.Data item) {
        bindGunDetails(holder, item);
    }

    protected void bindGunDetails(BaseViewHolder holder, final StakeGroupModel.Data data) {
        // Positions are zero-based, so the first row shows "1".
        holder.setText(R.id.tv_index, String.valueOf(holder.getItemPosition() + 1));
        holder.setText(R.id.tv_gun_number, "充电枪" + data.getEpNo());
        TextView type = (TextView) holder.findView(R.id.tv_type);
        type.setText(data.getPileType());
        // Only the exact label "快" gets the red background; every other pile type gets green.
        if (data.getPileType().equals("快")) {
            type.setBackgroundResource(R.drawable.shape_red_bg_2);
        } else {
            type.setBackgroundResource(R.drawable.shape_green_bg_2);
        }
        holder.setText(R.id.tv_power, data.getPower() + "kw");
        ProgressBar pgb = (ProgressBar) holder.findView(R.id.pb_SOC);
        pgb.setProgress(data.getSOC());
        // A SOC of 0 hides the percentage label instead of showing "0%", while the progress bar
        // still receives the value.
        if (data.getSOC() == 0) {
            holder.setVisibility(R.id.tv_progress, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_progress, View.VISIBLE);
            holder.setText(R.id.tv_progress, data.getSOC() + "%");
        }

        // Status codes "0" to "5" each set label, background and enabled state together. "1", "3",
        // "4" and "5" disable the button, so the click listener below cannot fire; "0" and "2"
        // leave it clickable. A code outside this range leaves the button as it was last bound.
        Button btn = (Button) holder.findView(R.id.button);
        if (data.getUsingStatus().equals("0")) {
            btn.setText("空闲");
            btn.setBackgroundResource(R.drawable.selector_gun_btn1);
            btn.setEnabled(true);
        } else if (data.getUsingStatus().equals("1")) {
            btn.setText("使用中");
            btn.setBackgroundResource(R.drawable.shape_bg_yellow_17);
            btn.setEnabled(false);
        } else if (data.getUsingStatus().equals("2")) {
            btn.setText("已插枪");
            btn.setBackgroundResource(R.drawable.selector_gun_btn);
            btn.setEnabled(true);
        } else if (data.getUsingStatus().equals("3")) {
            btn.setText("故障");
            btn.setBackgroundResource(R.drawable.shape_bg_grey_17);
            btn.setEnabled(false);
        } else if (data.getUsingStatus().equals("4")) {
            btn.setText("离线");
            btn.setBackgroundResource(R.drawable.shape_bg_grey_17);
            btn.setEnabled(false);
        } else if (data.getUsingStatus().equals("5")) {
            btn.setText("停止服务");
            btn.setBackgroundResource(R.drawable.shape_bg_grey_17);
            btn.setEnabled(false);
        }
        // The listener captures this row's data, so a tap charges the gun bound most recently to
        // this holder.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCharging(data.getEpNo());
            }
        });
    }

    /**
     * The dialog cannot be dismissed by touching outside it and stays up until onAfter closes it.
     * The gun number is sent as the "epNum" parameter.
     */
    private void startCharging(String epNum) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("请稍候...");
        progressDialog.show();
        OkGo.b(ApiUrls.CHARGE_GUN)
                .params("epNum", epNum)
                .tag(context)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response
                            httpResponse) {
                        super.onSuccess(s, call, httpResponse);
                        // Status 200 is success, and the response's data goes to
                        // ChargeAffirmActivity under the "data" extra key. Any other status shows
                        // the server's message as a toast.
                        ChargeGunModel model = JsonUtils.fromJson(s, ChargeGunModel.class);
                        if (model.getStatus() == 200) {
                            context.startActivity(new Intent(context,
                                    ChargeAffirmActivity.class).putExtra("data", model.getData()));
                        } else {
                            ToastUtil.show(context, model.getMessage());
                        }
                    }

                    // onAfter runs once the request has finished, whether it succeeded or failed,
                    // so the dialog also closes on network errors.
                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        progressDialog.dismiss();
                    }
                });
    }
}
