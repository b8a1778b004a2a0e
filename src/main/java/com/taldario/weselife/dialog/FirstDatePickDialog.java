/*
 * Bottom-anchored date picker dialog built around a `DatePicker2`, which is created from two day
 * lists. Setters store options that `onCreate` reads the first time the dialog is shown.
 * `onCreate` inflates the layout, builds the picker with this dialog as its change listener, and
 * places it in the frame. It then wires cancel to dismiss and sure to dismiss and report both the
 * original and the displayed selection. Each picker change is forwarded to an optional listener
 * and, when a format is set, written into the message text.
 */
package com.taldario.weselife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.codbking.widget.DatePicker2;
import com.codbking.widget.DateUtils;
import com.codbking.widget.OnChangeLisener;
import com.codbking.widget.OnSureLisener2;
import com.codbking.widget.bean.DateType;
import com.codbking.widget.view.WheelView;
import com.taldario.weselife.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements the picker's change callback itself, so it can both update its message line and relay
 * changes.
 */
public class FirstDatePickDialog extends Dialog implements OnChangeLisener {

    private DatePicker2 mDatePicker;
    private TextView sure, titleTv;
    private ImageView cancel;
    private FrameLayout wheelLayout;
    private WheelView yearView;
    private TextView messgeTv;

    private String title;
    private DateType type = DateType.TYPE_ALL;
    private String format;
    private Date startDate = new Date();
    private int yearLimt = 5;
    private OnChangeLisener onChangeLisener;
    private OnSureLisener2 onSureLisener;

    /**
     * Both lists are handed to each new `DatePicker2` exactly as given to the constructor.
     */
    private List<String> fetureOriginalDaysList;
    private List<String> fetureDaysList;


    public FirstDatePickDialog(Context context, List<String> fetureOriginalDaysList, List<String> fetureDaysList) {
        super(context, R.style.dialog_style);
        this.fetureOriginalDaysList = fetureOriginalDaysList;
        this.fetureDaysList = fetureDaysList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String format) {
        this.format = format;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setYearLimt(int yearLimt) {
        this.yearLimt = yearLimt;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener2 onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_pick_first_time);

        initView();
        initParas();
    }

    /**
     * The listener is attached before `init()`, so any change the picker reports while
     * initializing already reaches `onChanged`.
     */
    private DatePicker2 getDatePicker() {
        DatePicker2 datePicker2 = new DatePicker2(getContext(), fetureOriginalDaysList, fetureDaysList);
        datePicker2.setOnChangeLisener(this);
        datePicker2.init();
        return datePicker2;
    }

    private void initView() {

        sure = (TextView) findViewById(R.id.sure);
        cancel = (ImageView) findViewById(R.id.cancel);
        wheelLayout = (FrameLayout) findViewById(R.id.wheelLayout);
        titleTv = (TextView) findViewById(R.id.title);
        // The message view is looked up before the picker is created, so `onChanged` has a view to
        // write to from the first change.
        messgeTv = (TextView) findViewById(R.id.message);


        mDatePicker = getDatePicker();
        wheelLayout.addView(mDatePicker);
        // The title is read only here, so `setTitle` must come before the first show to appear.
        titleTv.setText(title);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the listener gets the original-list value and the
                // displayed value of the current selection.
                dismiss();
                if (null != onSureLisener) {
                    onSureLisener.onSure(mDatePicker.getOriginalSelectDate(), mDatePicker.getSelectDate());
                }
            }
        });

    }

    private void initParas() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Pinned to the bottom edge and stretched to the full screen width.
        params.gravity = Gravity.BOTTOM;
        params.width = DateUtils.getScreenWidth(getContext());
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onChanged(Date date) {
        if (null != onChangeLisener) {
            onChangeLisener.onChanged(date);
        }
        // The message stays untouched unless a format was set.
        if (!TextUtils.isEmpty(format)) {
            SimpleDateFormat sf;
            String str = "";
            try {
                // If the pattern is invalid the constructor throws; the catch leaves `str` empty,
                // so the message is cleared. A pattern such as `"yyyy-MM-dd"` gives year, month
                // and day joined by hyphens.
                sf = new SimpleDateFormat(format);
                str = sf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            messgeTv.setText(str);
        }
    }

}
