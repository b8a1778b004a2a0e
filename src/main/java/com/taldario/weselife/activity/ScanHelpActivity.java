/*
 * Shows a static QR scan help screen with a title bar whose back icon closes the activity. Only
 * initviews does any work: it binds the views, darkens the status bar icons and sizes a spacer
 * under the status bar.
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

/**
 * 描述：二维码扫描帮助
 */
public class ScanHelpActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_scan_help);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.scan_help);

        // Gives the spacer view the status bar's height so the title bar sits just below it.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Only the back icon is bound for clicks, so the switch handles just that id.
     */
    @OnClick({R.id.icon_back,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;

            default:
        }
    }
}
