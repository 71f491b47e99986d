/*
 * Collects a vehicle type, a region made of a province and a letter, and a plate number, then
 * posts them to SAVE_CAR_NUM. When a serialized "data" extra is passed, initView pre-fills the
 * form from it, and submit then also sends that entry's id. The type is picked through
 * CarTypeActivity and comes back in onActivityResult; the region is picked through ProvinceDialog.
 * The number field is turned to upper case as it is typed. submit checks the three fields in
 * order, and on status 200 it sets RESULT_OK and finishes.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.model.CarNumModel;
import com.velvarel.jinzhuang.ui.dialog.ProvinceDialog;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

public class AddCarNumActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.ll_area)
    LinearLayout ll_area;
    @Bind(R.id.ll_car_type)
    LinearLayout ll_car_type;
    @Bind(R.id.tv_area)
    TextView tv_area;
    @Bind(R.id.et_car_num)
    EditText et_car_num;
    @Bind(R.id.tv_show)
    TextView tv_show;
    /**
     * carArea and carLetter keep the region's two parts apart, because tv_area shows them joined
     * while submit sends them as separate parameters. They are set either from carData or from the
     * dialog.
     */
    String carArea;
    String carLetter;
    /**
     * Non-null only when the caller passed an entry under "data"; submit then adds its id.
     */
    CarNumModel.Data carData;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.init(this);
        return R.layout.activity_add_car_num;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("添加车牌号");
        // The right-hand title text serves as the save action.
        titleBar.setRightText("保存", getResources().getColor(R.color.font_charge), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        carData = (CarNumModel.Data) getIntent().getSerializableExtra("data");
        if (carData != null) {
            tv_car_type.setText(carData.getCarType());
            tv_area.setText(carData.getCarArea() + carData.getCarLetter());
            et_car_num.setText(carData.getCarNum());
            carArea = carData.getCarArea();
            carLetter = carData.getCarLetter();
        }
    }

    @Override
    protected void initListener() {
        ll_car_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCarNumActivity.this, CarTypeActivity.class);
                // Request code 1 is the code that onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProvinceDialog dialog = new ProvinceDialog();
                dialog.show(getFragmentManager(), null);
                dialog.setOnSeletedListener(new ProvinceDialog.OnAreaSelectedListener() {

                    @Override
                    public void onAreaSelected(String province, String shortName) {
                        tv_area.setText(province + shortName);
                        carArea = province;
                        carLetter = shortName;
                        // tv_show gets the province's second-to-last character, then the letter,
                        // then a space. For example, province "ABCD" with letter "X" gives
                        // substring(2, 3) = "C", so the text is "CX ".
                        tv_show.setText(province.substring(province.length() - 2, province.length() - 1) + shortName + " ");
                    }
                });
            }
        });
        et_car_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is detached while the text is replaced, because setText would
                // otherwise call onTextChanged again without end. The caret is then put back at
                // the end of the text.
                et_car_num.removeTextChangedListener(this);
                et_car_num.setText(s.toString().toUpperCase());
                et_car_num.setSelection(s.toString().length());
                et_car_num.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 updates the type, using the "car_type" extra.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            tv_car_type.setText(data.getStringExtra("car_type"));
        }
    }

    private void submit() {
        // The checks run in order and stop at the first field that is empty after trimming; that
        // shows one toast and nothing is sent.
        if (TextUtils.isEmpty(tv_car_type.getText().toString().trim())) {
            ToastUtil.show(this, "请选择车辆信息");
        } else if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
            ToastUtil.show(this, "请选择车辆归属地");
        } else if (TextUtils.isEmpty(et_car_num.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车牌号码");
        } else {
            progressDialog.show();
            d request = (d) com.lzy.a.a_2.b(ApiUrls.SAVE_CAR_NUM)
                    .a(this);
            // The id is sent only when an existing entry was passed in.
            if (carData != null) request.a("id", carData.getCnId(), new boolean[0]);
            ((d) request.a("carArea", carArea, new boolean[0])
                    .a("carLetter", carLetter, new boolean[0])
                    .a("carNum", et_car_num.getText().toString().trim(), new boolean[0])
                    .a("carType", tv_car_type.getText().toString().trim(), new boolean[0]))
                    .a(new JsonCallback() {
                        @Override
                        public void a(String s, e call, ac response) {
                            super.a(s, call, response);
                            BaseModel model = JsonUtils.parse(s,BaseModel.class);
                            // On status 200 the result is set before finish, so the caller
                            // receives RESULT_OK. The server's message is shown whatever the
                            // status.
                            if (model.getStatus() == 200) {
                                setResult(RESULT_OK);
                                finish();
                            }
                            ToastUtil.show(AddCarNumActivity.this, model.getMessage());
                        }

                        @Override
                        public void a(@Nullable String s, @Nullable Exception e) {
                            super.a(s, e);
                            // Dismisses the progress dialog that submit showed at its start.
                            progressDialog.dismiss();
                        }
                    });
        }
    }
}
