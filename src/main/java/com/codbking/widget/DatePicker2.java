/*
 * Presents a two-wheel picker: the first wheel lists the formatted days passed to the constructor,
 * the second a fixed set of hour labels. init() must run after the layout is inflated, because it
 * looks up both wheels and creates the helper that convertData uses. Every wheel change turns the
 * two current indices into a Date and hands it to the registered listener. The raw day list and
 * the formatted list are read by the same index, so they must be the same length and in the same
 * order.
 */
package com.codbking.widget;

import android.content.Context;

import com.codbking.widget.view.WheelView;

import java.util.Date;
import java.util.List;

public class DatePicker2 extends BaseWheelPick {

    private static final String TAG = "DatePicker2";
    private WheelView yearView;
    private WheelView monthView;
    private DatePickerHelper datePicker;

    /**
     * Each entry is split on "-" into year, month and day by getOriginalSelectDate.
     */
    private List<String> fetureOriginalDaysList;//原始待定（2022-01-01）
    private List<String> fetureDaysList;//用于显示的格式化后的待定天数（2022年01月01日）
    private Object[] yearArr;
    private OnChangeLisener onChangeLisener;

    /**
     * The hour is read from the text before "时", so every label must keep the "NN时" form.
     */
    private String[] mothArr = new String[]{"09时", "11时", "13时", "15时", "17时", "19时"};

    /**
     * The two lists pair up by index: entry i of jsonData is the raw form of entry i of
     * showJsonData.
     */
    public DatePicker2(Context context, List<String> jsonData, List<String> showJsonData) {
        super(context);
        this.fetureOriginalDaysList = jsonData;
        this.fetureDaysList = showJsonData;
    }

    public DatePicker2(Context context) {
        super(context);
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void init() {

        yearView = (WheelView) findViewById(R.id.year);
        monthView = (WheelView) findViewById(R.id.month);
        datePicker = new DatePickerHelper();

        // yearArr keeps the formatted strings that getSelectDate joins with the hour label.
        yearArr = fetureDaysList.toArray();

        setWheelListener(yearView, yearArr, false);

        setWheelListener(monthView, mothArr, false);
        yearView.setCurrentItem(0);
        monthView.setCurrentItem(0);
    }


    /**
     * 竖向显示的数字改文字为加“年”或“月”等
     */
    @Override
    protected String[] convertData(WheelView wheel, Integer[] data) {

        String[] result = new String[0];

        if (wheel == yearView) {
            result = datePicker.getDisplayValue(data, "年");
        } else if (wheel == monthView) {
            result = datePicker.getDisplayValue(data, "月");
        }

        return result;
    }

    @Override
    protected void setData(Object[] wheel) {
    }

    /**
     * Fires on a change of either wheel and always reports the full day-plus-hour Date, not only
     * the wheel that moved.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (null != onChangeLisener) {
            onChangeLisener.onChanged(getOriginalSelectDate());
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    @Override
    protected int getLayout() {
        return R.layout.cbk_wheel_picker2;
    }

    @Override
    protected int getItemHeight() {
        // Only valid after init(), since yearView is assigned there.
        return yearView.getItemHeight();
    }

    public Date getOriginalSelectDate() {

        // The raw day is found by the day wheel's index; e.g. "2022-01-01" with "13时" selected
        // gives DateUtils.getDate(2022, 1, 1, 13, 0).
        String selectDate = fetureOriginalDaysList.get(yearView.getCurrentItem());
        return DateUtils.getDate(Integer.valueOf(selectDate.split("-")[0]),
                Integer.valueOf(selectDate.split("-")[1]),
                Integer.valueOf(selectDate.split("-")[2]), Integer.valueOf(mothArr[monthView.getCurrentItem()].split("时")[0]), 0);
    }

    public String getSelectDate() {

        // Joins the formatted day and the hour label with a space, e.g. "2022年01月01日 09时".
        return yearArr[yearView.getCurrentItem()] + " " + mothArr[monthView.getCurrentItem()];
    }
}
