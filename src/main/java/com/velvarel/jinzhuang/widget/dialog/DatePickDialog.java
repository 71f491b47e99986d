/*
 * Shows a bottom sheet with six wheel pickers for year, month, day, hour, minute and second, all
 * set to the current time when the dialog is built. Chained setters choose which wheels are
 * visible and which preset values to use. Both are applied in show(), so they must be called
 * before it. The day wheel's upper limit is worked out again from the year and month whenever
 * either changes. Confirming reports all six wheel values and closes the sheet. Cancelling closes
 * it and calls an optional listener.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickDialog extends BottomSheetDialog {
    private NumberPicker pkYear, pkMonth, pkDay, pkHour, pkMinute, pkSecond;
    private TextView tvCancel, tvSure;
    private View.OnClickListener cancelListener;
    private PickerDialogListener sureListener;

    public DatePickDialog setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public DatePickDialog setMinValue(int minValue) {
        this.minValue = minValue;
        return this;
    }

    public DatePickDialog setDefValue(int defValue) {
        this.defValue = defValue;
        return this;
    }

    /**
     * Fixed wheel ranges. The year wheel runs from 1990 to 2100, and month and day wheels count
     * from 1.
     */
    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;
    private static final int START_DAY = 1;
    private static final int END_MONTH = 12;
    private static final int START_MONTH = 1;
    private static final int START_HOUR = 0;
    private static final int END_HOUR = 23;
    private static final int START_SECOND = 0;
    private static final int END_SECOND = 59;
    private static final int START_MINUTE = 0;
    private static final int END_MINUTE = 59;
    //最大最小值
    private Integer maxValue, minValue, defValue;
    //哪些可以显示
    private boolean showYear, showMonth, showDay, showHour, showMinute, showSecond;
    private boolean showOnly;
    //设置默认值
    private Integer year, month, day, hour, minute, second;

    /**
     * The wheels must be looked up before setPickerDate and the divider colouring, because both
     * work on those fields.
     */
    public DatePickDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_pick_date);
        if (getWindow() != null) {
            // Clears the sheet container's background, so only the layout's own background is
            // drawn.
            getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        pkYear = (NumberPicker) findViewById(R.id.pk_year);
        pkMonth = (NumberPicker) findViewById(R.id.pk_month);
        pkDay = (NumberPicker) findViewById(R.id.pk_day);
        pkHour = (NumberPicker) findViewById(R.id.pk_hour);
        pkMinute = (NumberPicker) findViewById(R.id.pk_min);
        pkSecond = (NumberPicker) findViewById(R.id.pk_sen);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        setPickerDate();
        setPickersLineColor();
    }

    private void setPickersLineColor() {
        setNumberPickerDividerColor(pkYear);
        setNumberPickerDividerColor(pkMonth);
        setNumberPickerDividerColor(pkDay);
        setNumberPickerDividerColor(pkHour);
        setNumberPickerDividerColor(pkMinute);
        setNumberPickerDividerColor(pkSecond);
    }

    /**
     * Sets fixed ranges, the change listeners and current-time values. The day wheel is set up
     * last because its maximum depends on the chosen year and month.
     */
    private void setPickerDate() {

        //设置最大值，最小值
        pkYear.setMinValue(START_YEAR);
        pkYear.setMaxValue(END_YEAR);
        pkMonth.setMinValue(START_MONTH);
        pkMonth.setMaxValue(END_MONTH);
        pkHour.setMinValue(START_HOUR);
        pkHour.setMaxValue(END_HOUR);
        pkMinute.setMinValue(START_MINUTE);
        pkMinute.setMaxValue(END_MINUTE);
        pkSecond.setMinValue(START_SECOND);
        pkSecond.setMaxValue(END_SECOND);

        // A year change resets the day limit for the new year (i1) and the current month, and
        // moves the day to 1. For example, going from 2024 to 2023 with February selected lowers
        // the limit from 29 to 28.
        pkYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                pkDay.setMaxValue(getMaxMonth(i1, pkMonth.getValue()));
                pkDay.setValue(START_DAY);
            }
        });
        // Same as for the year, but uses the new month with the selected year.
        pkMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                pkDay.setMaxValue(getMaxMonth(pkYear.getValue(), i1));
                pkDay.setValue(START_DAY);
            }
        });
        //设置当前值
        pkYear.setValue(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-12 wheel.
        pkMonth.setValue(Calendar.getInstance().get(Calendar.MONTH) + 1);
        pkHour.setValue(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        pkMinute.setValue(Calendar.getInstance().get(Calendar.MINUTE));
        pkSecond.setValue(Calendar.getInstance().get(Calendar.SECOND));

        // The day range is set before the value, so today's date falls inside it.
        pkDay.setMinValue(START_DAY);
        pkDay.setMaxValue(getMaxMonth(pkYear.getValue(), pkMonth.getValue()));
        pkDay.setValue(Calendar.getInstance().get(Calendar.DATE));

    }

    /**
     * Returns the number of days in the given month, not a month. It parses "year/month" into the
     * first day of that month and asks Calendar for that month's actual maximum day. For example,
     * (2024, 2) gives 29. If parsing fails, the calendar keeps the current date, so the current
     * month's length is returned.
     */
    private int getMaxMonth(int year, int month) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(sdf.parse(year + "/" + month));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * All show flags default to false, so any wheel not switched on here or by its setShowX method
     * is hidden when show() runs.
     */
    public DatePickDialog showType(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        this.showYear = year;
        this.showMonth = month;
        this.showDay = day;
        this.showHour = hour;
        this.showMinute = minute;
        this.showSecond = second;
        return this;
    }

    public DatePickDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public DatePickDialog setPickerDialogListener(PickerDialogListener sureListener) {
        this.sureListener = sureListener;
        return this;
    }


    /**
     * The preset setters take boxed values. A null preset leaves that wheel at its current value
     * when show() runs.
     */
    public DatePickDialog setYear(Integer year) {
        this.year = year;
        return this;
    }

    public DatePickDialog setMonth(Integer month) {
        this.month = month;
        return this;
    }

    public DatePickDialog setDay(Integer day) {
        this.day = day;
        return this;
    }

    public DatePickDialog setHour(Integer hour) {
        this.hour = hour;
        return this;
    }

    public DatePickDialog setMinute(Integer minute) {
        this.minute = minute;
        return this;
    }

    public DatePickDialog setSecond(Integer second) {
        this.second = second;
        return this;
    }

    public DatePickDialog setShowYear(boolean showYear) {
        this.showYear = showYear;
        return this;
    }

    public DatePickDialog setShowMonth(boolean showMonth) {
        this.showMonth = showMonth;
        return this;
    }

    public DatePickDialog setShowDay(boolean showDay) {
        this.showDay = showDay;
        return this;
    }

    public DatePickDialog setShowHour(boolean showHour) {
        this.showHour = showHour;
        return this;
    }

    public DatePickDialog setShowMinute(boolean showMinute) {
        this.showMinute = showMinute;
        return this;
    }

    public DatePickDialog setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
        return this;
    }

    public DatePickDialog setShowOnly(boolean showOnly) {
        this.showOnly = showOnly;
        return this;
    }

    /**
     * Blocking descendant focus stops the wheel's inner text field from taking focus, so values
     * can't be typed in. The selection-divider drawable is then replaced through reflection with a
     * solid def_bg colour. If the field can't be found or set, the stack trace is printed and the
     * default divider stays.
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker) {
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        try {
            Field dividerField = NumberPicker.class.getDeclaredField("mSelectionDivider");
            if (dividerField != null) {
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.def_bg));
                dividerField.set(numberPicker, colorDrawable);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void show() {
        // Visibility, listeners and presets are applied before super.show(), so the sheet first
        // appears already configured.
        refeView();
        super.show();
    }

    /**
     * Runs on every show(), so flags or presets changed between shows take effect the next time.
     */
    private void refeView() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
            }
        });
        tvSure.setOnClickListener(view -> {
            // Both buttons close the sheet before calling back.
            dismiss();
            if (sureListener != null) {
                // All six values are sent, including those from hidden wheels, which still hold
                // the current time or a preset.
                sureListener.onDateInfo(pkYear.getValue(), pkMonth.getValue(), pkDay.getValue(),
                        pkHour.getValue(), pkMinute.getValue(), pkSecond.getValue());
            }
        });
        if (showYear) {
            pkYear.setVisibility(View.VISIBLE);
        } else {
            pkYear.setVisibility(View.GONE);
        }
        if (showMonth) {
            pkMonth.setVisibility(View.VISIBLE);
        } else {
            pkMonth.setVisibility(View.GONE);
        }
        if (showDay) {
            pkDay.setVisibility(View.VISIBLE);
        } else {
            pkDay.setVisibility(View.GONE);
        }
        if (showHour) {
            pkHour.setVisibility(View.VISIBLE);
        } else {
            pkHour.setVisibility(View.GONE);
        }
        if (showMinute) {
            pkMinute.setVisibility(View.VISIBLE);
        } else {
            pkMinute.setVisibility(View.GONE);
        }
        if (showSecond) {
            pkSecond.setVisibility(View.VISIBLE);
        } else {
            pkSecond.setVisibility(View.GONE);
        }
        // Year and month are applied first. The day limit is then worked out again from them, here
        // in code rather than by the change listeners, and only then is the day preset applied. So
        // with year 2023 and month 2, the day wheel already stops at 28 when the day is set.
        if (year != null) {
            pkYear.setValue(year);
        }
        if (month != null) {
            pkMonth.setValue(month);
        }
        pkDay.setMaxValue(getMaxMonth(pkYear.getValue(), pkMonth.getValue()));
        if (day != null) {
            pkDay.setValue(day);
        }
        if (hour != null) {
            pkHour.setValue(hour);
        }
        if (minute != null) {
            pkMinute.setValue(minute);
        }
        if (second != null) {
            pkSecond.setValue(second);
        }

    }

    /**
     * Receives the month as 1-12, the hour as 0-23, and the day within the chosen month's length.
     */
    public interface PickerDialogListener {
        void onDateInfo(int year, int month, int day, int hour, int minute, int second);
    }


}
