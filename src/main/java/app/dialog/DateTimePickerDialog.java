package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvarel.jinzhuang.R;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.permission.ColorResolver;

/**
 * 自定义数字滚轮日期/时间选择底部弹窗
 *
 * 功能说明：
 * 1. 使用 6 列滚轮（年、月、日、时、分、秒）选择日期时间
 * 2. 支持动态切换当月天数（闰年/大小月自动适配）
 * 3. 分隔线颜色通过反射动态修改为透明色以隐藏默认分隔条
 * 4. 弹窗从底部弹出（BottomSheetDialog 机制）
 *
 *
 * @see NumberPicker 数字滚轮控件
 * @see BottomSheetDialog 底部弹窗基类
 */
public class DateTimePickerDialog extends BottomSheetDialog {

    // ── 控件引用 ──
    private NumberPicker yearPicker;                 // 年份滚轮（1990-2100）
    private NumberPicker monthPicker;                // 月份滚轮（1-12）
    private NumberPicker dayPicker;                  // 天数滚轮（1-31，动态适配当月）
    private NumberPicker hourPicker;                 // 小时滚轮（0-23）
    private NumberPicker minutePicker;               // 分钟滚轮（0-59）
    private NumberPicker secondPicker;               // 秒钟滚轮（0-59）
    private TextView cancelView;                     // 取消按钮
    private TextView confirmView;                    // 确定按钮
    private DateTimeListener listener;               // 日期时间选择回调接口

    // ── 可见性标志 ──
    private boolean yearVisible;                     // 年份滚轮是否可见
    private boolean monthVisible;                    // 月份滚轮是否可见
    private boolean dayVisible;                      // 天数滚轮是否可见
    private boolean hourVisible;                     // 小时滚轮是否可见
    private boolean minuteVisible;                   // 分钟滚轮是否可见
    private boolean secondVisible;                   // 秒钟滚轮是否可见
    /**
     * Only stored; this class never passes it to setCancelable.
     */
    private boolean cancelable;                      // 可取消标志（仅保存）
    // ── 初始值和默认值 ──
    private Integer yearValue;                     // 初始年份值
    private Integer monthValue;                    // 初始月份值
    private Integer dayValue;                      // 初始天数值
    private Integer hourValue;                     // 初始小时值
    private Integer minuteValue;                   // 初始分钟值
    private Integer secondValue;                   // 初始秒钟值
    private Integer hourDefault;                   // 默认小时值
    private Integer minuteDefault;                 // 默认分钟值
    private Integer secondDefault;                 // 默认秒钟值

    /**
     * 构造器，加载布局并查找控件
     *
     * 控件查找：从指定id缓存到成员变量
     */
    public DateTimePickerDialog(Context context) {
        // The pickers must be looked up before initPickers and styleAllPickers, which use them
        // directly.
        super(context);
        setContentView(R.layout.pop_time);
        // The sheet's container from the Material library is made transparent, so only the
        // layout's own background shows.
        if (getWindow() != null) {
            // 透明背景
            getWindow().findViewById(com.google.android.material.R.id.container)
                    .setBackgroundResource(android.R.color.transparent);
        }
        yearPicker = findViewById(R.id.year_year);
        monthPicker = findViewById(R.id.year_month);
        dayPicker = findViewById(R.id.year_day);
        hourPicker = findViewById(R.id.year_hour);
        minutePicker = findViewById(R.id.year_minute);
        secondPicker = findViewById(R.id.year_second);
        cancelView = findViewById(R.id.actionbar_cancel);
        confirmView = findViewById(R.id.actionbar_done);
        // 初始化滚轮范围
        initPickers();
        // 应用滚轮分隔条样式
        styleAllPickers();
    }

    /**
     * 根据年份和月份获取当月最大天数
     * 自动处理闰年（2月29天）和大小月
     *
     * @param year  年份
     * @param month 月份（1-12）
     * @return 当月天数
     */
    private int getDaysInMonth(int year, int month) {
        // 使用 SimpleDateFormat + Calendar 计算当月天数
        // 关键点：设置 Calendar 到目标年月第 1 天后，getActualMaximum(DAY_OF_MONTH)
        // 自动返回该月的实际天数（考虑闰年与 2 月特殊情况）
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
        // Uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        try {
            // The year and month are formatted into a string and parsed as the first day of that
            // month. For example, "2024/2" gives 29 and "2023/2" gives 28.
            calendar.setTime(sdf.parse(year + "/" + month));
        } catch (ParseException e) {
            // If parsing fails, the calendar keeps the current date and the current month's length
            // is returned.
            e.printStackTrace();
        }
        // 获取当前月份的最大天数
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 点击确定按钮：关闭弹窗并回调日期时间
     *
     * @param view 点击的 View
     */
    private void onConfirmClick(View view) {
        // Values are read after dismiss. The pickers still hold their selections.
        dismiss();
        // 回调日期时间给外部监听器
        if (listener != null)
            listener.onDateTimeSet(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(),
                    hourPicker.getValue(), minutePicker.getValue(), secondPicker.getValue());
    }

    /**
     * 绑定按钮事件和初始值
     */
    private void bindListeners() {
        // 取消按钮：直接关闭弹窗
        cancelView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
        confirmView.setOnClickListener(this::onConfirmClick);
        // 根据可见标志显示/隐藏滚轮控件
        if(yearVisible){
            yearPicker.setVisibility(View.VISIBLE);
        }else{
            yearPicker.setVisibility(View.GONE);
        }
        if(monthVisible){
            monthPicker.setVisibility(View.VISIBLE);
        }else{
            monthPicker.setVisibility(View.GONE);
        }
        if(dayVisible){
            dayPicker.setVisibility(View.VISIBLE);
        }else{
            dayPicker.setVisibility(View.GONE);
        }
        if(hourVisible){
            hourPicker.setVisibility(View.VISIBLE);
        }else{
            hourPicker.setVisibility(View.GONE);
        }
        if(minuteVisible){
            minutePicker.setVisibility(View.VISIBLE);
        }else{
            minutePicker.setVisibility(View.GONE);
        }
        if(secondVisible){
            secondPicker.setVisibility(View.VISIBLE);
        }else{
            secondPicker.setVisibility(View.GONE);
        }
        // 设置初始值
        if(yearValue != null){
            // Applied on each show, which overwrites what the user scrolled to during an earlier
            // show. A null value keeps the picker's current value.
            yearPicker.setValue(yearValue);
        }
        if(monthValue != null){
            monthPicker.setValue(monthValue);
        }
        dayPicker.setMaxValue(getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        if(dayValue != null){
            // The day is set against the maximum for the year and month the pickers hold now.
            dayPicker.setValue(dayValue);
        }
        if(hourValue != null){
           hourPicker.setValue(hourValue);
        }
        if(minuteValue != null){
            minutePicker.setValue(minuteValue);
        }
        if(secondValue != null){
            secondPicker.setValue(secondValue);
        }
        // One number wheel: the hour default is its maximum, the minute default its minimum and the
        // second default its value (the SOC picker: 10 to 100, from the current SOC).
        if(secondDefault != null){
            secondPicker.setMinValue(minuteDefault);
            secondPicker.setMaxValue(hourDefault);
            secondPicker.setValue(secondDefault);
            secondPicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 禁止滚轮子控件获取焦点，并通过反射替换滚轮的分隔线 Drawable
     */
    private void styleDivider(NumberPicker picker) {
        // 禁止子控件获取焦点
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // 反射动态修改分隔线颜色为透明，隐藏滚轮默认分隔条
        try {
            // Looked up by name on NumberPicker. If the field is absent, the exception is caught
            // and the default divider stays.
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            if (field != null) {
                field.setAccessible(true);
                // The divider is replaced with a ColorDrawable of R.color.trans.
                field.set(picker, new ColorDrawable(
                        ColorResolver.getColor(getContext(), R.color.trans)));
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化滚轮数据范围并设置联动监听
     * <p>
     * 数据范围：年（1990-2100）/ 月（1-12）/ 天（1-31）/ 时（0-23）/ 分（0-59）/ 秒（0-59）
     * 年份或月份变化时自动更新日期滚轮的最大天数
     */
    private void initPickers() {
        // 年/月/时/分/秒的范围固定，日期的最大值随当前年月动态调整
        yearPicker.setMinValue(1990);
        // The current year set later must fall within 1990 to 2100.
        yearPicker.setMaxValue(2100);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);

        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);

        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);

        // 年份变化时：重新计算日期滚轮的最大天数（处理闰年 2 月）
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            // Any year change resets the day to 1, even when the old day is still valid. For
            // example, 15 March 2023 becomes 1 March 2024.
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // 注意：newVal 是年份滚轮的新值，monthPicker 的值需要单独再取一次
                dayPicker.setMaxValue(getDaysInMonth(newVal, monthPicker.getValue()));
                // 切换年份后日期重置为 1 号，避免越界
                dayPicker.setValue(1);
            }
        });

        // 月份变化时：重新计算日期滚轮的最大天数
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            // Any month change also resets the day to 1. Changing January 31 to February gives
            // February 1 with a maximum of 28 or 29.
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // 注意：newVal 是月份滚轮的新值，yearPicker 的值需要单独再取一次
                dayPicker.setMaxValue(getDaysInMonth(yearPicker.getValue(), newVal));
                // 切换月份后日期重置为 1 号，避免越界
                dayPicker.setValue(1);
            }
        });

        // 设置默认值为当前时间
        yearPicker.setValue(Calendar.getInstance().get(Calendar.YEAR));          // 默认当前年份
        monthPicker.setValue(Calendar.getInstance().get(Calendar.MONTH) + 1);    // 默认当前月份（+1 因为 Calendar 月份从 0 开始）

        // 默认的时间是当前时间（24 小时制）
        hourPicker.setValue(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(Calendar.getInstance().get(Calendar.MINUTE));
        secondPicker.setValue(Calendar.getInstance().get(Calendar.SECOND));

        // 日期滚轮初始化：最小值固定 1，最大值根据当前年月实时计算
        dayPicker.setMinValue(1);
        // The range is set after the year and month values and before the day value, so today's
        // date is not limited by an out-of-date maximum.
        dayPicker.setMaxValue(getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        // 默认日期为今天
        dayPicker.setValue(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 应用滚轮分隔条样式（隐藏滚轮默认的分隔线）
     * 对所有 6 个滚轮都调用 styleDivider，通过反射设置透明分隔条
     */
    private void styleAllPickers() {
        // All six pickers are styled even if setVisibleFields later hides some of them.
        styleDivider(yearPicker);
        styleDivider(monthPicker);
        styleDivider(dayPicker);
        styleDivider(hourPicker);
        styleDivider(minutePicker);
        styleDivider(secondPicker);
    }

    /**
     * 显示弹窗时绑定所有事件和初始值
     */
    @Override
    public void show() {
        // Must run before super.show so visibility and initial values are in place at first
        // display.
        bindListeners();
        super.show();
    }

    // ── Setter 方法（均支持链式调用） ──

    /**
     * 设置小时默认值
     *
     * @param hourDefault 小时默认值（0-23）
     * @return 当前实例
     */
    public DateTimePickerDialog setHourDefault(int hourDefault) {
        this.hourDefault = hourDefault;
        return this;
    }

    /**
     * 设置分钟默认值
     *
     * @param minuteDefault 分钟默认值（0-59）
     * @return 当前实例
     */
    public DateTimePickerDialog setMinuteDefault(int minuteDefault) {
        this.minuteDefault = minuteDefault;
        return this;
    }

    /**
     * 设置秒钟默认值
     *
     * @param secondDefault 秒钟默认值（0-59）
     * @return 当前实例
     */
    public DateTimePickerDialog setSecondDefault(int secondDefault) {
        this.secondDefault = secondDefault;
        return this;
    }

    /**
     * 批量设置各滚轮的可见性
     *
     * @return 当前实例
     */
    public DateTimePickerDialog setVisibleFields(boolean year, boolean month, boolean day,
                                                  boolean hour, boolean minute, boolean second) {
        // Only stored. These take effect on the next show().
        this.yearVisible = year;
        this.monthVisible = month;
        this.dayVisible = day;
        this.hourVisible = hour;
        this.minuteVisible = minute;
        this.secondVisible = second;
        return this;
    }

    /**
     * 设置初始年份
     *
     * @param year 年份值
     * @return 当前实例
     */
    public DateTimePickerDialog setYear(Integer year) {
        // Must lie within 1990 to 2100, the range set in initPickers.
        this.yearValue = year;
        return this;
    }

    /**
     * 设置初始月份
     *
     * @param month 月份值（1-12）
     * @return 当前实例
     */
    public DateTimePickerDialog setMonth(Integer month) {
        this.monthValue = month;
        return this;
    }

    /**
     * 设置初始天数
     *
     * @param day 天数值
     * @return 当前实例
     */
    public DateTimePickerDialog setDay(Integer day) {
        // The month's length is not checked here. The value meets the day picker's range when
        // show() applies it.
        this.dayValue = day;
        return this;
    }

    /**
     * 设置日期时间选择回调
     *
     * @param listener 回调接口
     * @return 当前实例
     */
    public DateTimePickerDialog setListener(DateTimeListener listener) {
        // A null listener makes confirm just close the dialog.
        this.listener = listener;
        return this;
    }

    /**
     * 设置可取消标志（仅保存该值）
     *
     * @param cancelable 标志值
     * @return 当前实例
     */
    public DateTimePickerDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 日期时间选择回调接口
     */
    public interface DateTimeListener {
        /**
         * 日期时间选择完毕回调
         *
         * @param year   选中的年份
         * @param month  选中的月份（1-12）
         * @param day    选中的日期
         * @param hour   选中的小时（0-23）
         * @param minute 选中的分钟（0-59）
         * @param second 选中的秒钟（0-59）
         */
        void onDateTimeSet(int year, int month, int day, int hour, int minute, int second);
    }
}
