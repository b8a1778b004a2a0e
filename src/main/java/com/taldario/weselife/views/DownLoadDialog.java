/*
 * Full-screen progress dialog that back presses and outside touches cannot cancel. setdetail turns
 * byte counts into a percentage for the bar and a "downloaded M / total M" label. The bound views
 * are set only once ButterKnife.bind runs in onCreate, so the setters work only after the dialog
 * has been shown.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;

import java.math.BigDecimal;

public class DownLoadDialog extends Dialog {

    @BindView(R.id.progress_download)
    ProgressBar mProgressBar;
    @BindView(R.id.detail)
    TextView mDetail;
    private Context mContext;
    public DownLoadDialog(Context context) {
        super(context, R.style.dialog_full);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.layout_downloading);
        ButterKnife.bind(this);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * Takes the bar position as given, with no scaling.
     */
    public void setProgress(int pro){
        mProgressBar.setProgress(pro);
    }

    public void setdetail(long totalSize,long dSize){


        // The percent comes from the byte counts, and totalSize must be non-zero or the long
        // division throws ArithmeticException. Example: 1572864 of 3145728 bytes gives 50, and the
        // label reads "1.5M / 3.0M".
        mProgressBar.setProgress((int) (dSize * 100 / totalSize));
        BigDecimal dSize1 = new BigDecimal(dSize);
        // Dividing by 1024 is always exact, so no scale is needed here; the second division
        // truncates to two decimals.
        BigDecimal dSize2 = dSize1.divide(new BigDecimal(1024));
        BigDecimal dSize3 = dSize2.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_DOWN);

        BigDecimal totalSize1 = new BigDecimal(totalSize);
        BigDecimal totalSize2 = totalSize1.divide(new BigDecimal(1024));
        BigDecimal totalSize3 = totalSize2.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_DOWN);
        mDetail.setText(dSize3.floatValue() + "M / " + totalSize3.floatValue() + "M");

    }
}
