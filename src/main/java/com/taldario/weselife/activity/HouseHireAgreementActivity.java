/*
 * Shows the house rental agreement screen with today's date filled in as both signing dates.
 * initLayout sets the content view, and initviews must run after it because binding looks views up
 * in that layout. initviews then styles the status bar, shows the back button and a second view,
 * sets the title, sizes a spacer to the status bar height and writes the date. The back button
 * closes the screen.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 房屋出租合同
 */
public class HouseHireAgreementActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.singDateTv)
    TextView mSingDateTv;
    @BindView(R.id.singDateSenTv)
    TextView mSingDateSenTv;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_house_hire_agreement);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.house_hire_agreement);
        // Makes the spacer exactly as tall as the status bar so the title row starts below it.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        getCurrentDate();
    }

    /**
     * @desc:获取当前的日期
     */
    private void getCurrentDate() {
        // Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, in
        // the device's default time zone; both text views get the same string.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        mSingDateTv.setText(formatter.format(curDate));
        mSingDateSenTv.setText(formatter.format(curDate));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back})
    public void onViewclicked(View v) {
        // Only the back button is wired to this method; any other id does nothing.
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;


        }
    }
}
