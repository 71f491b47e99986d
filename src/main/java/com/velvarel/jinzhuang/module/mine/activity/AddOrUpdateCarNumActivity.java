/*
 * Edits or adds a licence-plate record. An optional CarNumBean from the intent prefills the form.
 * The plate is typed into a SplitEditText through a KingKeyboard, the model comes back from
 * CarModelActivity, the vehicle property comes from CarPropertyDialog, and the VIN is typed into a
 * plain field. On confirm, the plate is split into its first character, its second character and
 * the rest, and passed to the presenter's saveCarNumber together with the record's id, or null
 * when adding. The presenter reports back through onSuccess, which closes the screen.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.CarNumBean;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.king.keyboard.KingKeyboard;
import com.king.view.splitedittext.SplitEditText;

import app.common.util.ToastUtils;
import app.constant.IntentKey;
import app.presenter.OrderSubmitPresenter;
import app.presenter.OrderSubmitView;
import app.dialog.CarPropertyDialog;
import app.presenter2.VehiclePlateEditPresenter;

public class AddOrUpdateCarNumActivity extends BaseActivity<OrderSubmitView, OrderSubmitPresenter> implements OrderSubmitView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.keyboard_parent)
    FrameLayout keyboardParent;
    @BindView(R.id.et_car_num)
    SplitEditText etCarNum;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.ll_car_model)
    LinearLayout llCarModel;
    @BindView(R.id.tv_car_model)
    TextView tvCarModel;
    @BindView(R.id.et_vin)
    EditText etVin;
    @BindView(R.id.ll_car_properties)
    LinearLayout llCarCarProperties;
    @BindView(R.id.tv_car_properties)
    TextView tvCarProperties;

    /**
     * Assigned in initView. onResume and onDestroy call into it without a null check, so they
     * depend on initView having run first.
     */
    KingKeyboard keyboard;
    private CarNumBean carNumBean;
    private CarPropertyDialog carPropertiesDialog;
    /**
     * Sent with the CarModelActivity request and matched again in onActivityResult.
     */
    private final int carModelRequestCode = 1002;
    /**
     * carProvince and carLetter are the first and second plate characters, set from the bean or on
     * confirm.
     */
    private String carProvince;
    private String carLetter;
    /**
     * A code string such as "0" to "4", set from the bean or from the dialog callback; null until
     * one of those sets it.
     */
    private String carProperties;
    private String carModel;

    /**
     * Codes "0" to "4" each pick a fixed label, and any other non-empty code gets a catch-all
     * label. For example, "3" shows the case-3 label and makes the row visible, while null or ""
     * hides the row.
     */
    private void updateCarPropertiesText() {
        if (!TextUtils.isEmpty(carProperties)) {
            String string = null;
            switch (carProperties) {
                case "0":
                    string = "网约车";
                    break;
                case "1":
                    string = "私家车";
                    break;
                case "2":
                    string = "出租车";
                    break;
                case "3":
                    string = "物流车";
                    break;
                case "4":
                    string = "企业用车";
                    break;
                default:
                    string = "其他车辆";
                    break;
            }
            tvCarProperties.setText(string);
            llCarCarProperties.setVisibility(View.VISIBLE);
        } else {
            llCarCarProperties.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the dialog after a choice; stores the code and refreshes the label row.
     */
    private void setCarProperties(String carProperties) {
        this.carProperties = carProperties;
        updateCarPropertiesText();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a previously chosen model stays.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case carModelRequestCode:
                if (data != null) {
                    // Brand and model are joined with no separator, so brand "A" and model "B"
                    // give "AB". A missing extra is concatenated as the text "null".
                    carModel = data.getStringExtra(IntentKey.BRAND_NAME.name()) + data.getStringExtra(IntentKey.MODEL_NAME.name());
                    tvCarModel.setText(carModel);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboard.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        keyboard.onResume();
    }

    @OnClick({R.id.ll_car_model, R.id.btn_sure, R.id.ll_car_properties})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_car_model:
                startActivityForResult(new Intent(this, CarModelActivity.class), carModelRequestCode);
                break;
            case R.id.ll_car_properties:
                // The dialog is built once with the carProperties value at the first open. Later
                // opens reuse it and do not pass the current value again.
                if (carPropertiesDialog == null) {
                    carPropertiesDialog = new CarPropertyDialog(this, carProperties);
                    carPropertiesDialog.setOnChooseCarPropertiesListener(this::setCarProperties);
                }
                carPropertiesDialog.show();
                break;
            case R.id.btn_sure:
                // A plate must have at least 7 characters. For a 7-character plate, substring(0,1)
                // and substring(1,2) take the first two characters and substring(2) passes the
                // remaining 5.
                String carNum = etCarNum.getText().toString();
                if (TextUtils.isEmpty(carNum)) {
                    ToastUtils.showToastResId(R.string.must_input_car_number);
                    return;
                }
                if (carNum.length() < 7) {
                    ToastUtils.showToastResId(R.string.must_input_car_number_num);
                    return;
                }
                carProvince = carNum.substring(0, 1);
                carLetter = carNum.substring(1, 2);
                // The model stays null when it was neither prefilled nor chosen, so it is replaced
                // by an empty string. carProperties can still reach the presenter as null.
                if (carModel == null) {
                    carModel = "";
                }
                // A bean whose numberId is 0 counts as a new record, so null is sent as the id,
                // just as when there is no bean.
                if (carNumBean != null && carNumBean.getNumberId() != 0) {
                    getPresenter().saveCarNumber(carNumBean.getNumberId(), carProvince, carLetter, carProperties, carNum.substring(2),
                            carModel, etVin.getText().toString());
                } else {
                    getPresenter().saveCarNumber(null, carProvince, carLetter, carProperties, carNum.substring(2), carModel,
                            etVin.getText().toString());
                }
                break;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public void initView() {
        titleBar.setTitle(R.string.edit_plate_number);
        titleBar.setLeftListener(this::onBackClicked);
        if (getIntent().getSerializableExtra(IntentKey.DATA.name()) != null) {
            carNumBean = (CarNumBean) getIntent().getSerializableExtra(IntentKey.DATA.name());
        }
        if (carNumBean != null) {
            tvCarModel.setText(carNumBean.getCarType());
            // Rebuilds the typed plate from its three parts; this is the inverse of the split done
            // on confirm.
            etCarNum.setText(carNumBean.getCarArea() + carNumBean.getCarLetter() + carNumBean.getCarNum());
            etVin.setText(carNumBean.getCarVin());
            carModel = carNumBean.getCarType();
            carProvince = carNumBean.getCarArea();
            carLetter = carNumBean.getCarLetter();
            carProperties = carNumBean.getCarProperties();
            updateCarPropertiesText();
        }
        // The keyboard is attached inside keyboardParent and starts on the province layout for the
        // plate field.
        keyboard = new KingKeyboard(this, keyboardParent);
        keyboard.register(etCarNum, KingKeyboard.KEYBOARD_LICENSE_PLATE_PROVINCE);
        // Switches the keyboard between province and letter layouts as the plate is typed
        etCarNum.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int length) {
                // At length 0 the keyboard is returned to the province layout if it has left it.
                // At length 2 or more it is switched away from the province layout if it is still
                // there. For example, typing a second character forces the switch even after an
                // earlier completed input.
                switch (length) {
                    case 0:
                        if (keyboard.getKeyboardType() != KingKeyboard.KEYBOARD_LICENSE_PLATE_PROVINCE)
                            keyboard.sendKey(KingKeyboard.KEYCODE_BACK_TO_REGISTERED);
                        break;
                    case 1:
                        // At length 1 the mode change is sent only while inputLength is still 0, that
                        // is, before any completed input has been recorded or after an empty one.
                        if (inputLength == 0 && keyboard.getKeyboardType() == KingKeyboard.KEYBOARD_LICENSE_PLATE_PROVINCE)
                            keyboard.sendKey(KingKeyboard.KEYCODE_MODE_CHANGE);
                        break;
                    default:
                        if (keyboard.getKeyboardType() == KingKeyboard.KEYBOARD_LICENSE_PLATE_PROVINCE)
                            keyboard.sendKey(KingKeyboard.KEYCODE_MODE_CHANGE);
                        break;
                }
            }

            @Override
            public void onTextInputCompleted(String text) {
                // Stores the length of the completed text; the length-1 case above reads it until
                // the next completion.
                inputLength = text.length();
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_update_car_num;
    }

    @Override
    public void onSuccess() {
        // Closes the screen without setting an activity result.
        finish();
    }

    @Override
    public OrderSubmitPresenter createPresenter() {
        return new VehiclePlateEditPresenter(this);
    }

    @Override
    public OrderSubmitView createView() {
        return this;
    }

    /**
     * 0 until the first completed input; read by the plate listener in initView.
     */
    int inputLength = 0;
}
