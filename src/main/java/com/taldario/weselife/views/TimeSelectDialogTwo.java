/*
 * Shows the same two-wheel date and time picker, but every date draws from one of just two time
 * lists: the second entry of timeList when the first date is chosen at or after 17:00 device time,
 * and the first entry otherwise. The chosen list is kept in useTimes, which both the time wheel's
 * listener and the OK handler read, so it must stay in step with the time wheel's adapter.
 * timeList needs at least two entries whenever the hour can reach 17.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.taldario.weselife.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description: 日期时间选择器
 */
public class TimeSelectDialogTwo extends Dialog {

    private Context mContext;

    private List<String> dateList;
    /**
     * Only the first two entries are read, and they are not aligned with dateList.
     */
    private List<List<String>> timeList;
    /**
     * List backing the time wheel; reassigned whenever the date wheel moves, and read again on OK.
     */
    private List<String> useTimes;

    @BindView(R.id.date_wheel)
    WheelView date_wheel;
    @BindView(R.id.time_wheel)
    WheelView time_wheel;

    private String mSelectedDate;
    private String mSelectedTime;

    private OnDateSelectListener onSelectListener;

    public TimeSelectDialogTwo(Context context, List<String> dateList, List<List<String>> timeList) {
        super(context, R.style.dialog_full);
        mContext = context;
        this.dateList = dateList;
        this.timeList = timeList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.layout_time_select_dialog);
        ButterKnife.bind(this);
        date_wheel.setTextSize(16.0f);
        date_wheel.setLineSpacingMultiplier(3.0f);
        date_wheel.setDividerType(WheelView.DividerType.FILL);
        date_wheel.setAdapter(new ArrayWheelAdapter(dateList));
        date_wheel.setCyclic(false);
        date_wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mSelectedDate = dateList.get(index);
                // Verbose log of the selected date index.
                Log.v("时间","坐标==="+index);
                // From 17:00 on, today uses the second time list
                if (index == 0) {
                    Date date = new Date();
                    // Pattern HH yields the hour 00 to 23 in the default time zone; for example
                    // 17:45 gives 17, which passes the check below and selects timeList.get(1),
                    // while 16:59 gives 16 and keeps timeList.get(0).
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("HH");
                    int currentTime = Integer.valueOf(sDateFormat.format(date));
                    if (currentTime >= 17) {
                        useTimes = timeList.get(1);
                    } else {
                        useTimes = timeList.get(0);
                    }

                } else {
                    // Any later date gets the first list, whatever the hour.
                    useTimes = timeList.get(0);
                }
                // The adapter is rebuilt from useTimes so the wheel's indices line up with the
                // list the OK handler reads.
                time_wheel.setAdapter(new ArrayWheelAdapter(useTimes));
            }
        });
        time_wheel.setTextSize(16.0f);
        time_wheel.setLineSpacingMultiplier(3.0f);
        time_wheel.setDividerType(WheelView.DividerType.FILL);

        // The starting list repeats the hour rule used for the first date, because the date wheel
        // starts at position 0.
        Date date = new Date();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH");
        int currentTime = Integer.valueOf(sDateFormat.format(date));
        if (currentTime >= 17) {
            useTimes = timeList.get(1);
        } else {
            useTimes = timeList.get(0);
        }

        time_wheel.setAdapter(new ArrayWheelAdapter(useTimes));
        time_wheel.setCyclic(false);
        time_wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mSelectedTime = useTimes.get(index);
            }
        });
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);

        date_wheel.setCurrentItem(0);
        time_wheel.setCurrentItem(0);
    }


    @OnClick({R.id.dialog_cancel, R.id.dialog_ok})
    public void onViewClicked(View view) {
        // Dismissed first; a Cancel click does nothing else.
        dismiss();
        switch (view.getId()) {
            case R.id.dialog_cancel:
                break;
            case R.id.dialog_ok:
                if (onSelectListener != null) {
                    mSelectedDate = dateList.get(date_wheel.getCurrentItem());
                    // Reads useTimes rather than indexing timeList by date position, because here
                    // the date position does not pick the time list.
                    mSelectedTime = useTimes.get(time_wheel.getCurrentItem());
                    onSelectListener.onSelect(mSelectedDate, mSelectedTime);
                }
                break;
        }
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        onSelectListener = listener;
    }

    public interface OnDateSelectListener {
        void onSelect(String date, String time);
    }
}
