/*
 * Shows the house sale agreement screen with both signing date fields prefilled with today's date
 * as editable text. initLayout sets the content view; initviews then binds views, styles the
 * status bar, shows the back button and a second view, sets the title and sizes the status bar
 * spacer. The back button closes the screen, and the issuance button opens SignNameActivity on top
 * of it.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
 * @Description: 房屋出售合同
 */
public class HouseSaleAgreementActivity extends BaseActivity {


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
    @BindView(R.id.singDateEt)
    EditText mSingDateEt;
    @BindView(R.id.singDateSenEt)
    EditText mSingDateSenEt;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_house_sale_agreement);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.house_sale_agreement);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        getCurrentDate();
    }

    /**
     * @desc:获取当前的日期
     */
    private void getCurrentDate() {
        // Both EditTexts start with the same hyphenated year-month-day string, and the user can
        // still change either one.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        mSingDateEt.setText(formatter.format(curDate));
        mSingDateSenEt.setText(formatter.format(curDate));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.issuanceTv})
    public void onViewclicked(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.issuanceTv:
                // Starts the signing screen without finishing this one, so going back returns
                // here.
                startActivity(new Intent(this, SignNameActivity.class));
                break;
        }
    }
}
