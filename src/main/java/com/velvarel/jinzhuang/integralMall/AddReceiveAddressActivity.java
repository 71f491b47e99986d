/*
 * Lets the user enter a new delivery address or edit an existing one, then posts it to the server.
 * An address passed in the intent extra "data" fills in the form, and its id goes with the save so
 * the request refers to that address. The area is chosen in a picker dialog, which stores
 * province, city and county in separate fields and shows them joined in one label. The title bar's
 * confirm button checks the four inputs in order, sends them with the stored area parts, and on
 * status 200 returns RESULT_OK and closes.
 */
package com.velvarel.jinzhuang.integralMall;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import app.network.ApiResponse;
import com.velvarel.jinzhuang.model.ReceiveAddressModel;
import com.velvarel.jinzhuang.ui.dialog.AreaPickerDialog;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;

/**
 * 添加收货地址
 */

public class AddReceiveAddressActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * The area parts are kept apart because each goes out as its own request parameter, while
     * tv_area only displays them joined; they are set in the same places tv_area is, so a
     * non-empty label means they were assigned.
     */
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

        // A null result means no existing address was passed, so the form starts empty and
        // saveAddress sends no addressId.
        addressData = (ReceiveAddressModel.Data) getIntent().getSerializableExtra("data");
        if (addressData != null) {
            et_name.setText(addressData.getPerson());
            et_phone.setText(addressData.getMobile());
            // The parts are joined with no separator, e.g. "A" + "B" + "C" shows as "ABC".
            tv_area.setText(addressData.getProvince() + addressData.getCity() + addressData.getCounty());
            et_address.setText(addressData.getAddress());

            // Copying the stored parts lets the user save without reopening the picker and still
            // send the original area.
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
                        // Filling the label here is what lets the area check in saveAddress pass.
                        tv_area.setText(province + city + county);
                    }
                });
                picker.show(getFragmentManager(), null);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_add_receive_address;
    }

    /*** 保存地址*/
    private void saveAddress() {
        // The checks run in a fixed order and the first empty field shows its toast and stops the
        // save; trim makes whitespace-only input count as empty.
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            ToastUtils.showToastMessage("收货人不能为空！");
        } else if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ToastUtils.showToastMessage("联系电话不能为空！");
        } else if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
            ToastUtils.showToastMessage("收货地区不能为空！");
        } else if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            ToastUtils.showToastMessage("收货地址不能为空！");
        } else {
            // The dialog shown here is dismissed in onAfter below.
            progressDialog.show();
            PostRequest postAddress = OkGo.post(ApiUrls.SAVE_RECEIVE_ADDRESS).tag(this);
            // The addressId is added only when editing an address that was passed in; a new
            // address is posted without it.
            if (addressData != null) {
                postAddress.params("addressId", addressData.getAddressId());
            }
            postAddress.params("person", et_name.getText().toString().trim())
                    .params("mobile", et_phone.getText().toString().trim())
                    .params("address", et_address.getText().toString().trim())
                    .params("province", province)
                    .params("city", city)
                    .params("county", county)
                    .execute(new JsonCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            super.onSuccess(s, call, response);
                            ApiResponse model = GsonUtils.fromJson(s, ApiResponse.class);
                            // Any other status keeps the screen open so the user can correct and
                            // retry; the server message is shown in both cases.
                            if (model.getStatus() == 200) {
                                setResult(RESULT_OK);
                                finish();
                            }
                            ToastUtils.showToastMessage(model.getMessage());
                        }

                        @Override
                        public void onAfter(@Nullable String s, @Nullable Exception e) {
                            super.onAfter(s, e);
                            // Dismissing here ends the progress dialog opened before the request.
                            progressDialog.dismiss();
                        }
                    });
        }
    }

}
