/*
 * Lists receiving addresses with the person, phone, full address and a default checkbox, and wires
 * three row actions. Delete asks for confirmation, then posts the address id. Ticking the checkbox
 * posts the id to set that address as the default. Edit opens the address form for a result. The
 * delete and set-default requests are tagged with the activity and change the local list only when
 * the server replies with status 200.
 */
package com.velvarel.jinzhuang.integralMall.adapter;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.integralMall.AddReceiveAddressActivity;
import app.network.ApiResponse;
import com.velvarel.jinzhuang.model.ReceiveAddressModel;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class ReceivingAddressAdapter extends BaseRecyclerAdapter {
    /**
     * Used to start the edit screen for a result and as the tag of this adapter's requests.
     */
    private Activity activity;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindAddress(holder, (ReceiveAddressModel.Data) item);
    }

    public ReceivingAddressAdapter(Context context, int layoutId, List<ReceiveAddressModel.Data> datas,
                                   Activity activity) {
        super(context, layoutId, datas);
        this.activity = activity;
    }


    protected void bindAddress(final BaseViewHolder holder, final ReceiveAddressModel.Data address) {

        holder.setText2(R.id.tv_name, "收货人：" + address.getPerson());
        holder.setText2(R.id.tv_phone, "电话：" + address.getMobile());
        // The parts are joined with no separators.
        holder.setText2(R.id.tv_address, address.getProvince() + address.getCity()
                + address.getCounty() + address.getAddress());
        final CheckBox cb_isDefault = (CheckBox) holder.findView(R.id.cb_isDefault);

        // The flag must be non-null. The default address's box is checked and disabled so it
        // cannot be unticked, while every other box is enabled so tapping it picks a new default.
        if (address.getIsDefault().equals("1")) {
            cb_isDefault.setEnabled(false);
            cb_isDefault.setChecked(true);
        } else {
            cb_isDefault.setEnabled(true);
            cb_isDefault.setChecked(false);
        }

        holder.setOnClickListener2(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setMessage("是否删除该地址")
                        .setNegativeButton("否", null)
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAddress(address.getAddressId(), holder.getItemPosition());
                            }
                        }).show();
            }
        });
        //设置默认地址
        cb_isDefault.setOnClickListener(new View.OnClickListener() {
            // A click listener is used rather than a checked-change listener, so the setChecked
            // calls during binding never send a request. A tap ticks the box before the server
            // answers, and the rebind in onSuccess or onError then redraws it from the model.
            @Override
            public void onClick(View v) {
                setDefaultAddress(address.getAddressId(), holder.getItemPosition());
            }
        });

        holder.setOnClickListener2(R.id.tv_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to the activity with request code 1, and the address is
                // handed to the form under the "data" extra.
                activity.startActivityForResult(
                        new Intent(context, AddReceiveAddressActivity.class)
                                .putExtra("data", address),
                        1);
            }
        });
    }

    /**
     * 删除地址
     *
     * @param addressId 地址Id
     */
    private void deleteAddress(String addressId, final int position) {
        // The row is removed locally only after the server confirms the deletion.
        ((PostRequest) OkGo.post(ApiUrls.DELETE_ADDRESS)
                .tag(activity)
                .params("addressId", addressId, new boolean[0]))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        ApiResponse baseModel = GsonUtils.fromJson(s, ApiResponse.class);
                        if (baseModel.getStatus() == 200) {
                            // The position is the one read when deletion was confirmed. Removal
                            // happens only after a 200 status.
                            data.remove(position);
                            notifyDataSetChanged();
                            notifyItemRemoved(position);
                        } else {
                            // Any non-200 reply shows the server's message and keeps the row.
                            ToastUtils.showToastMessage(baseModel.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置默认地址
     *
     * @param addressId 地址ID
     */
    private void setDefaultAddress(String addressId, final int position) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("请稍候...");
        dialog.show();
        ((PostRequest) OkGo.post(ApiUrls.SET_DEFAULT_ADDRESS)
                .tag(activity)
                .params("addressId", addressId, new boolean[0]))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        ApiResponse baseModel = GsonUtils.fromJson(s, ApiResponse.class);
                        if (baseModel.getStatus() == 200) {
                            // Marks only the tapped position as "1" and every other as "0", so the
                            // list holds exactly one default. Example: with 3 addresses and index
                            // 2 tapped, the flags become "0", "0", "1".
                            for (int i = 0; i < data.size(); i++) {
                                if (position == i) {
                                    ((ReceiveAddressModel.Data) data.get(i)).setIsDefault("1");
                                } else {
                                    ((ReceiveAddressModel.Data) data.get(i)).setIsDefault("0");
                                }
                            }
                        } else {
                            ToastUtils.showToastMessage(baseModel.getMessage());
                        }
                        // Rebinding even on a non-200 status resets the tapped checkbox to the
                        // unchanged model.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onAfter(@Nullable String body, @Nullable Exception e) {
                        super.onAfter(body, e);
                        // Runs after success or error, so the progress dialog closes either way.
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request also rebinds, which unticks the box the user tapped.
                        notifyDataSetChanged();
                    }
                });
    }
}
