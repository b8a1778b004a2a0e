/*
 * Shows the 产权人过户 guide page with three taps: back closes it, online_upload opens UploadActivity
 * and view_address opens ShouliAddressActivity, each through a plain Intent with no extras.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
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

/**
 * 产权人过户
 * A fixed screen with what to know before applying. online_upload opens UploadActivity (deed and
 * ID photos sent ahead), view_address opens ShouliAddressActivity. It loads no data.
 */
public class ChanquanRenGuohuActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_chanquan_renguohu);
    }

    @Override
    protected void initviews() {
        // ButterKnife.bind looks the ids up in the window, so it has to come after setContentView;
        // a missing id throws IllegalStateException.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText("产权人过户");
        // The spacer takes the status bar's height, so the title bar starts below the status bar
        // area.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.icon_back, R.id.online_upload, R.id.view_address})
    public void onViewClicked(View view) {
        // These ids match the three the binding wires to this method, so a new button needs an
        // entry in both places.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.online_upload:
                startActivity(new Intent(this, UploadActivity.class));
                break;
            case R.id.view_address:
                startActivity(new Intent(this, ShouliAddressActivity.class));
                break;
        }
    }
}
