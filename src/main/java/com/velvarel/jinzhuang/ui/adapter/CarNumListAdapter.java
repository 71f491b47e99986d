/*
 * Lists the user's licence plates, each with a default checkbox and with delete and edit actions.
 * The list, the saved "carNum" preference and a "personal_centor_refresh" broadcast are kept in
 * step with the server. Setting a default or deleting shows the shared SwipeRefreshLayout spinner
 * until the JsonCallback reports success or error. On status 200 the backing list is changed in
 * place and redrawn. Edit opens AddCarNumActivity for a result with request code 1.
 */
package com.velvarel.jinzhuang.ui.adapter;

import a.ac;
import a.e;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.BaseViewHolder;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.CarNumModel;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.ui.activity.AddCarNumActivity;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.lzy.a.a_2;
import com.lzy.a.h.d;

import java.util.List;

public class CarNumListAdapter extends BaseRecyclerAdapter<CarNumModel.Data> {
    /**
     * Belongs to the hosting screen; its spinner shows while a default or delete request is
     * pending.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * The same object as the context passed to super, kept typed as Activity for
     * startActivityForResult.
     */
    private Activity activity;


    public CarNumListAdapter(Activity context, int layoutId, List<CarNumModel.Data> datas, int selectedPosition, SwipeRefreshLayout refreshLayout) {
        super(context, layoutId, datas, selectedPosition);
        this.refreshLayout = refreshLayout;
        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarNumModel.Data data) {
        bindItem(holder, data);
    }

    protected void bindItem(final BaseViewHolder holder, final CarNumModel.Data item) {
        holder.setText2(R.id.tv_car_type, item.getCarType());
        // Shows area and letter joined, then a space, then the number; area "X", letter "A" and
        // number "12345" give "XA 12345".
        holder.setText2(R.id.tv_car_num, item.getCarArea() + item.getCarLetter() + " " + item.getCarNum());


        final CheckBox checkBox = (CheckBox) holder.findView(R.id.cb_isDefault);
        // Only "1" counts as default, so null or any other value leaves the box unchecked. The
        // default row's box is disabled so it cannot be unset by a click; another row has to be
        // made default instead.
        if (item.getIsDefault() != null && item.getIsDefault().equals("1")) {
            checkBox.setChecked(true);
            checkBox.setEnabled(false);
        } else {
            checkBox.setChecked(false);
            checkBox.setEnabled(true);
        }

        // The click has already checked the box. It is unchecked again on a non-200 status or an
        // error, and on success the redraw sets every row's box from the data.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The spinner is started on click and stopped when the request completes.
                refreshLayout.setRefreshing(true);

                d request = (d) a_2.b(ApiUrls.SET_DEFAULT_CAR_NUM)
                        .a(context)
                        .a("carNumId", item.getCnId());
                request.a(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, e call, ac httpResponse) {
                        super.onSuccess(s, call, httpResponse);
                        refreshLayout.setRefreshing(false);
                        BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                        // 200 is the only status treated as success.
                        if (baseModel.getStatus() == 200) {
                            context.sendBroadcast(new Intent("personal_centor_refresh"));

                            // Marks the clicked row as default and every other row as not default,
                            // so exactly one row holds "1". The position is read from the holder
                            // when the response arrives. The saved carNum has no space, for
                            // example "XA12345".
                            for (int i = 0; i < data.size(); i++) {
                                if (i == holder.getItemPosition()) {
                                    data.get(i).setIsDefault("1");
                                    SpUtil.put(context, "carNum", data.get(i).getCarArea() + data.get(i).getCarLetter() + data.get(i).getCarNum());
                                } else {
                                    data.get(i).setIsDefault("0");
                                }
                            }
                            // Rebinding every row checks and disables the new default's box and
                            // re-enables the old one's.
                            notifyDataSetChanged();
                        } else {
                            checkBox.setChecked(false);
                        }
                    }

                    @Override
                    public void onError(@Nullable String info, @Nullable Exception e) {
                        super.onError(info, e);
                        refreshLayout.setRefreshing(false);
                        checkBox.setChecked(false);
                    }
                });

            }
        });

        holder.setOnClickListener2(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button only closes the dialog; the delete request starts only on
                // confirmation.
                new AlertDialog.Builder(context).setMessage("确定要删除此车牌号吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        refreshLayout.setRefreshing(true);
                        d request = (d) a_2.b(ApiUrls.DELETE_CAR_NUM)
                                .a(context)
                                .a("carNumId", item.getCnId());
                        request.a(new JsonCallback() {
                            @Override
                            public void onSuccess(String s, e call, ac httpResponse) {
                                super.onSuccess(s, call, httpResponse);
                                refreshLayout.setRefreshing(false);
                                BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
                                if (baseModel.getStatus() == 200) {
                                    // Removes the item by object rather than by position, so the
                                    // right entry goes even if rows moved while the request ran.
                                    data.remove(item);
                                    // Deleting the default makes the first remaining plate default
                                    // and saves it as carNum. Deleting the last plate removes the
                                    // key instead. For example, deleting default B from [A, B, C]
                                    // leaves [A, C] with A as default. The refresh broadcast is
                                    // sent only in this case.
                                    if ("1".equals(item.getIsDefault())) {
                                        if (data.size() > 0) {
                                            data.get(0).setIsDefault("1");
                                            SpUtil.put(context, "carNum", data.get(0).getCarArea() + data.get(0).getCarLetter() + data.get(0).getCarNum());
                                        } else {
                                            SpUtil.remove(context, "carNum");
                                        }
                                        context.sendBroadcast(new Intent("personal_centor_refresh"));
                                    }
                                    notifyDataSetChanged();
                                }
                                // The server message is toasted whatever the status.
                                ToastUtil.show(context, baseModel.getMessage());
                            }

                            @Override
                            public void onError(@Nullable String info, @Nullable Exception e) {
                                super.onError(info, e);
                                // On error only the spinner stops; the list stays unchanged.
                                refreshLayout.setRefreshing(false);
                            }
                        });
                    }
                }).show();
            }
        });

        holder.setOnClickListener2(R.id.tv_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row's item as the "data" extra; the activity's onActivityResult
                // receives the result with request code 1.
                activity.startActivityForResult(new Intent(activity, AddCarNumActivity.class)
                                .putExtra("data", item),
                        1);
            }
        });

    }

}
