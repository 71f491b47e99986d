package com.velvarel.jinzhuang.integralMall;

import a.ac;
import a.e;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.ReceiveAddressModel;
import com.velvarel.jinzhuang.ui.dialog.AreaPickerDialog;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

/**
 * 添加收货地址
 */

public class AddReceiveAddressActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_area)
    LinearLayout ll_area;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.et_phone)
    EditText et_phone;
    String province;
    String city;
    String county;
    private ReceiveAddressModel.Data addressData;

    @Override
    protected void initData() {
        titleBar.setTitle("收货地址");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("确认", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });

        // When a "data" extra is passed, the form is prefilled and the save request carries its
        // addressId. Without the extra, no addressId is sent.
        addressData = (ReceiveAddressModel.Data) getIntent().getSerializableExtra("data");
        if (addressData != null) {
            et_name.setText(addressData.getPerson());
            et_phone.setText(addressData.getMobile());
            tv_area.setText(addressData.getProvince() + addressData.getCity() + addressData.getCounty());
            et_address.setText(addressData.getAddress());

            // The three parts are kept apart because the request sends them as separate fields,
            // while tv_area only shows them joined. Copying them here lets an edited address be
            // saved without reopening the picker.
            province = addressData.getProvince();
            city = addressData.getCity();
            county = addressData.getCounty();
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaPickerDialog picker = new AreaPickerDialog();
                picker.setTitle("选择收货地区");
                picker.setOnSelectedListener(new AreaPickerDialog.OnAreaSelectedListener() {
                    @Override
                    public void onSelected(String provinceName, String cityName, String countyName) {
                        //省份、地级市、县级市
                        province = provinceName;
                        city = cityName;
                        county = countyName;
                        // The label is set together with the three fields, so a non-empty tv_area
                        // means an area was picked or prefilled.
                        tv_area.setText(province + city + county);
                    }
                });
                picker.show(getFragmentManager(), null);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Status bar styling is applied here as a side effect of supplying the layout.
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_add_receive_address;
    }

    /*** 保存地址*/
    private void saveAddress() {
        // Fields are checked in this order, and only the first empty one is reported.
        // Whitespace-only input counts as empty.
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            ToastUtil.show(this, "收货人不能为空！");
        } else if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ToastUtil.show(this, "联系电话不能为空！");
        } else if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
            ToastUtil.show(this, "收货地区不能为空！");
        } else if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            ToastUtil.show(this, "收货地址不能为空！");
        } else {
            progressDialog.show();
            d postAddress = com.lzy.a.a_2.b(ApiUrls.SAVE_RECEIVE_ADDRESS).a(this);
            if (addressData != null) {
                postAddress.a("addressId", addressData.getAddressId());
            }
            // Values are sent trimmed, matching what was validated above.
            postAddress.a("person", et_name.getText().toString().trim())
                    .a("mobile", et_phone.getText().toString().trim())
                    .a("address", et_address.getText().toString().trim())
                    .a("province", province)
                    .a("city", city)
                    .a("county", county)
                    .a(new JsonCallback() {
                        @Override
                        public void a(String s, e call, ac response) {
                            super.a(s, call, response);
                            BaseModel model = JsonUtils.fromJson(s, BaseModel.class);
                            // Only status 200 returns RESULT_OK and closes the screen. The server
                            // message is shown either way.
                            if (model.getStatus() == 200) {
                                setResult(RESULT_OK);
                                finish();
                            }
                            ToastUtil.show(AddReceiveAddressActivity.this, model.getMessage());
                        }

                        @Override
                        public void a(@Nullable String s, @Nullable Exception e) {
                            super.a(s, e);
                            // This is the only place the progress dialog opened before the request
                            // is closed.
                            progressDialog.dismiss();
                        }
                    });
        }
    }

}
