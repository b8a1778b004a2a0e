/*
 * Shows a full-screen, bottom-aligned dialog with two linked wheels: a date wheel fed by dateList
 * and a time wheel fed by the timeList entry at the same index. Turning the date wheel swaps the
 * time wheel's adapter to that date's times. OK reads both wheels' positions and hands the two
 * strings to the registered listener, while Cancel only closes the dialog.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

import java.util.List;

/**
 * Description: 日期时间选择器
 */
public class TimeSelectDialog extends Dialog {

    private Context mContext;

    private List<String> dateList;
    /**
     * One list of time strings per date, where entry i belongs to dateList entry i, so the two
     * lists need matching lengths.
     */
    private List<List<String>> timeList;
    /**
     * Time list currently shown on the time wheel, kept so the time-wheel listener can map its
     * index back to a string.
     */
    private List<String> useTimes;

    @BindView(R.id.date_wheel)
    WheelView date_wheel;
    @BindView(R.id.time_wheel)
    WheelView time_wheel;

    private String mSelectedDate;
    private String mSelectedTime;

    private OnDateSelectListener onSelectListener;

    public TimeSelectDialog(Context context, List<String> dateList, List<List<String>> timeList) {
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
                useTimes = timeList.get(index);
                // A new adapter rebuilds the time wheel from the chosen date's times, so a time
                // index only has meaning against this list.
                time_wheel.setAdapter(new ArrayWheelAdapter(timeList.get(index)));
            }
        });
        time_wheel.setTextSize(16.0f);
        time_wheel.setLineSpacingMultiplier(3.0f);
        time_wheel.setDividerType(WheelView.DividerType.FILL);

        // Starts with the first date's times to match the date wheel being set to position 0
        // below; an empty timeList fails here.
        useTimes = timeList.get(0);
        time_wheel.setAdapter(new ArrayWheelAdapter(timeList.get(0)));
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
        // The dialog closes before either button is handled, so OK with no listener set still
        // dismisses it.
        dismiss();
        switch (view.getId()) {
            case R.id.dialog_cancel:
                break;
            case R.id.dialog_ok:
                if (onSelectListener != null) {
                    // Values are reread from the wheel positions instead of taken from
                    // mSelectedDate and mSelectedTime, which only change when a wheel's listener
                    // fires.
                    mSelectedDate = dateList.get(date_wheel.getCurrentItem());
                    mSelectedTime = timeList.get(date_wheel.getCurrentItem()).get(time_wheel.getCurrentItem());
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
