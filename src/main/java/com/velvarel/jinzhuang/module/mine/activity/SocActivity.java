/*
 * Lets the user pick a soc value with DateTimePickerDialog, using only its seconds column as the
 * value. The field shows text ending in "%". Opening the picker parses that number as the default.
 * A selection is saved through the presenter, showLoading writes the chosen value with "%", and
 * hideLoading reloads the text from the presenter.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.dialog.DateTimePickerDialog;

import app.presenter.IndexTextPresenter;
import app.presenter.IndexTextView;

import app.presenter2.SocPresenter;

@SuppressLint("SetTextI18n")
@Deprecated
public class SocActivity extends BaseActivity<IndexTextView, IndexTextPresenter> implements IndexTextView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_soc)
    EditText etSoc;
    /**
     * The last value picked; it stays 0 until a selection arrives and is what showLoading
     * displays.
     */
    private int soc = 0;
    /**
     * Built on the first click and reused, so later clicks only update the default.
     */
    private DateTimePickerDialog pickerDialog = null;

    @OnClick(R.id.et_soc)
    public void onViewClicked() {
        if (pickerDialog == null) {
            pickerDialog = new DateTimePickerDialog(this)
                    .setCancelableFlag(true)
                    .setHourDefault(100)
                    .setMinuteDefault(10)
                    .setListener((year1, month1, day1, hour1, minute1, seconds1) -> onSocSelected(year1, month1, day1, hour1, minute1, seconds1));
        }
        // Drops the last character and parses the rest, e.g. "80%" becomes 80; text that is not
        // digits plus one trailing character makes parseInt throw NumberFormatException.
        pickerDialog.setSecondDefault(Integer.parseInt(etSoc.getText().toString().substring(0, etSoc.getText().toString().length() - 1)))
                .show();
    }

    @Override
    public void initView() {
        titleBar.setTitle(R.string.pre_soc);
        titleBar.setLeftListener(this::onBackClicked);
        showSoc();
    }

    private void showSoc() {
        etSoc.setText(getPresenter().getSocText());
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Only seconds is kept; the date and time arguments are ignored.
     */
    private void onSocSelected(int year, int month, int day, int hour, int minute, int seconds) {
        soc = seconds;
        getPresenter().saveSoc(soc);
    }

    @Override
    public void showLoading() {
        // Writes the pending value with "%" so the next parse of the field gets it back.
        etSoc.setText(soc + "%");
    }

    @Override
    public void hideLoading() {
        showSoc();
    }

    @Override
    public IndexTextPresenter createPresenter() {
        return new SocPresenter(this);
    }

    @Override
    public IndexTextView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_soc;
    }
}
