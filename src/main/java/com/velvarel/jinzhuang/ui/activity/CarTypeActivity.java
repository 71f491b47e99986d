/*
 * Lets the user pick a car series and model from a server list, or type a custom brand and model,
 * and returns the choice to the caller as the "car_type" extra with RESULT_OK. The fetched strings
 * are put into carTypes, which the adapter was built with, sorted with PinyinComparator and then
 * shown through notifyDataSetChanged. The side bar scrolls the list to the position the adapter
 * reports for the touched letter. Pull-to-refresh re-runs initView.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.PinyinComparator;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.StringListModel;
import com.velvarel.jinzhuang.ui.adapter.CarTypeAdapter;
import com.velvarel.jinzhuang.ui.costomview.SideBar;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarTypeActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @Bind(R.id.lv_car_type)
    ListView lv_car_type;
    @Bind(R.id.sideBar)
    SideBar sideBar;
    CarTypeAdapter adapter;

    List<String> carTypes = new ArrayList<String>();
    /**
     * Built on the first tap of the right title action and reused afterwards, so text typed
     * earlier is still in its fields when it reopens.
     */
    AlertDialog customDialog;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_car_type;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("车系型号");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("自定义", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its button listeners are created only once; later taps just show
                // it again.
                if (customDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CarTypeActivity.this);
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_custom_car_type, null);
                    final EditText brandEdit = (EditText) dialogView.findViewById(R.id.et_brand);
                    final EditText typeEdit = (EditText) dialogView.findViewById(R.id.et_type);
                    final Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancle);
                    Button sureButton = (Button) dialogView.findViewById(R.id.btn_sure);
                    customDialog = builder.setView(dialogView).create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                        }
                    });

                    // Return brand and model joined as the custom car type
                    sureButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both fields must be non-empty after trimming; otherwise the tap does
                            // nothing and the dialog stays open. The parts are joined without a
                            // space, so brand "Brand" and model "S1" give "BrandS1".
                            if (!TextUtils.isEmpty(brandEdit.getText().toString().trim()) && !TextUtils.isEmpty(typeEdit.getText().toString().trim())) {
                                customDialog.dismiss();
                                setResult(RESULT_OK, new Intent().putExtra("car_type", brandEdit.getText().toString().trim() + typeEdit.getText().toString().trim()));
                                finish();
                            }

                        }
                    });
                }
                customDialog.show();
            }
        });
        // The adapter must exist before the fetch reply notifies it and before the side bar asks
        // it for positions.
        adapter = new CarTypeAdapter(this, carTypes);
        lv_car_type.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // The spinner shows while the request runs, and the two-argument override hides it again.
        mSwipRefresh.setRefreshing(true);
        com.lzy.a.a_2.b(ApiUrls.CAR_TYPE_LIST)
                .a(this)
                .a(new JsonCallback() {
                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);
                        StringListModel model = JsonUtils.fromJson(s, StringListModel.class);
                        // A status other than 200 keeps the current list unchanged.
                        if (model.getStatus() == 200) {
                            carTypes.clear();
                            carTypes.addAll(model.getData());
                            // Sorting happens before notifying, so the displayed rows and the
                            // letter lookup both see the sorted order.
                            Collections.sort(carTypes, new PinyinComparator());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        mSwipRefresh.setRefreshing(false);
                    }
                });

    }

    @Override
    protected void initListener() {
        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched label is used, and -1 means no position
                // was found, so the list stays where it is.
                int position = adapter.getPositionForLetter(s.charAt(0));
                if (position != -1) {
                    lv_car_type.setSelection(position);
                }
            }
        });
        lv_car_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The string at the tapped position of carTypes is returned unchanged as
                // "car_type", and the screen closes.
                setResult(RESULT_OK, new Intent().putExtra("car_type", carTypes.get(position)));
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
